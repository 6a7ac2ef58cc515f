/*
 * Stand-in for the Kotlin runtime's SuspendLambda under the names the inlined frames override: p
 * is invokeSuspend, k is create, d runs a two-argument lambda (a new frame made by k, started with
 * Unit) and c a three-argument one. Resuming a frame runs p; unless it suspends, its outcome (or
 * the failure it was resumed with) goes on to the completion.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class c01(val arity: Int, val completion: yk?) : yk {
    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    abstract fun p(result: Any?): Any?

    open fun k(completion: yk, value: Any?): yk =
        throw UnsupportedOperationException("create has not been overridden")

    open fun d(scope: Any?, completion: Any?): Any? = (k(completion as yk, scope) as c01).p(Unit)

    open fun c(first: Any?, second: Any?, completion: Any?): Any? =
        throw UnsupportedOperationException("not a three-argument lambda")

    open fun invoke(first: Any?, completion: Any?): Any? = d(first, completion)

    open fun invoke(first: Any?, second: Any?, completion: Any?): Any? = c(first, second, completion)

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = p(result.getOrThrow())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (error: Throwable) {
            Result.failure(error)
        }
        completion?.resumeWith(outcome)
    }
}
