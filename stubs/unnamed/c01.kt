/*
 * Stand-in for the Kotlin runtime's SuspendLambda under the names the inlined frames override: p
 * is invokeSuspend, k is create, d runs a two-argument lambda (a new frame made by k, started with
 * Unit) and c a three-argument one. It is a LambdaContinuation.
 */
package unnamed

abstract class c01(arity: Int, completion: yk?) : LambdaContinuation(arity, completion) {
    abstract fun p(result: Any?): Any?

    open fun k(completion: yk, value: Any?): yk =
        throw UnsupportedOperationException("create has not been overridden")

    open fun d(scope: Any?, completion: Any?): Any? = (k(completion as yk, scope) as c01).p(Unit)

    open fun c(first: Any?, second: Any?, completion: Any?): Any? =
        throw UnsupportedOperationException("not a three-argument lambda")

    open fun invoke(first: Any?, completion: Any?): Any? = d(first, completion)

    open fun invoke(first: Any?, second: Any?, completion: Any?): Any? = c(first, second, completion)

    override fun create(completion: Resumable, value: Any?): Resumable = k(completion, value)

    override fun invokeSuspend(result: Any?): Any? = p(result)
}
