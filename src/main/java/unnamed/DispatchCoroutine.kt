/*
 * Two-state resumable routine that passes callback to session.flow's collect method in one of
 * three forms chosen by mode. invoke builds a fresh instance through create and starts it. If
 * session.flow is null, nothing is called and Unit is returned. Otherwise label moves to 1 before
 * the call, so a resumption only checks the result and finishes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DispatchCoroutine(
    val session: DispatchSession,
    val callback: DispatchCollector,
    complete: Continuation<Any?>?,
    val mode: Int
) : LambdaContinuation(2, complete), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    /**
     * completion is cast to a Continuation; scope is only passed to create, which ignores it.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as Continuation<Any?>, scope) as DispatchCoroutine).invokeSuspend(Unit)
    }

    /**
     * The copy carries session, callback and mode, so each start runs with the same settings but
     * its own label.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
       return DispatchCoroutine(session, callback, completion, mode)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Modes 0 and 1 wrap callback in CollectorWrapper, mode 2 passes it unwrapped, and any
        // other value wraps it in OtherCollectorWrapper.
        when (mode) {
            0,
            1 -> {
                // Any label other than 0 or 1 means invokeSuspend was resumed before being started.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultFactory.throwOnFailure(result)
                } else {
                    ResultFactory.throwOnFailure(result)
                    val target = session.flow
                    if (target != null) {
                        label = 1
                        if (target.collect(CollectorWrapper(callback), this) === suspended) return suspended
                    }
                }
            }
            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultFactory.throwOnFailure(result)
                } else {
                    ResultFactory.throwOnFailure(result)
                    val target = session.flow
                    if (target != null) {
                        label = 1
                        if (target.collect(callback, this) === suspended) return suspended
                    }
                }
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultFactory.throwOnFailure(result)
                } else {
                    ResultFactory.throwOnFailure(result)
                    val target = session.flow
                    if (target != null) {
                        label = 1
                        if (target.collect(OtherCollectorWrapper(callback), this) === suspended) return suspended
                    }
                }
            }
        }

        return Unit
    }
}
