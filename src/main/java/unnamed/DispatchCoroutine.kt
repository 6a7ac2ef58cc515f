/*
 * Two-state resumable routine that passes callback to session.t's a method in one of three forms
 * chosen by mode. d builds a fresh instance through k and starts it. If session.t is null, nothing
 * is called and p61.a is returned. Otherwise label moves to 1 before the call, so a resumption
 * only checks the result and finishes.
 */
package unnamed

class DispatchCoroutine(
    val session: tf,
    val callback: sm0,
    complete: yk?,
    val mode: Int
) : c01(2, complete), jz {
    var label: Int = 0

    /**
     * completion is cast to yk; scope is only passed to k, which ignores it.
     */
    override fun d(scope: Any?, completion: Any?): Any? {
        return (k(completion as yk, scope) as DispatchCoroutine).p(p61.a)
    }

    /**
     * The copy carries session, callback and mode, so each start runs with the same settings but
     * its own label.
     */
    override fun k(completion: yk, value: Any?): yk {
       return DispatchCoroutine(session, callback, completion, mode)
    }

    override fun p(result: Any?): Any? {
        val suspended = ol.COROUTINE_SUSPENDED
        // Modes 0 and 1 wrap callback in rm0, mode 2 passes it unwrapped, and any other value
        // wraps it in tm0.
        when (mode) {
            0,
            1 -> {
                // Any label other than 0 or 1 means p was resumed before being started.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    k10.Y(result)
                } else {
                    k10.Y(result)
                    val target = session.t
                    if (target != null) {
                        label = 1
                        if (target.a(rm0(callback), this) === suspended) return suspended
                    }
                }
            }
            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    k10.Y(result)
                } else {
                    k10.Y(result)
                    val target = session.t
                    if (target != null) {
                        label = 1
                        if (target.a(callback, this) === suspended) return suspended
                    }
                }
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    k10.Y(result)
                } else {
                    k10.Y(result)
                    val target = session.t
                    if (target != null) {
                        label = 1
                        if (target.a(tm0(callback), this) === suspended) return suspended
                    }
                }
            }
        }

        return p61.a
    }
}
