/*
 * Resumable state machine that stores its resume point in label and keeps the collector and count
 * in fields between resumptions. c builds a fresh instance per call and starts it through p. With
 * a positive count, p calls i on the collector with vv0.START and finishes. Otherwise it runs
 * v40.n(0L), then i with vv0.STOP, then v40.n(Long.MAX_VALUE), then i with
 * vv0.STOP_AND_RESET_REPLAY_CACHE.
 */
package unnamed

class SubscriptionCoroutine(val owner: ky0, complete: yk?) : c01(3, complete), kz {
    var label: Int = 0
    var flow: su? = null
    var replayCount: Int = 0

    /**
     * A new instance per invocation keeps label and fields from being shared between invocations.
     */
    override fun c(collector: Any?, count: Any?, continuation: Any?): Any? {
        val target = collector as su
        val subscriptionCount = (count as Number).toInt()

        val coroutine = SubscriptionCoroutine(owner, continuation as yk?)
        coroutine.flow = target
        coroutine.replayCount = subscriptionCount

        return coroutine.p(p61.a)
    }

    override fun p(result: Any?): Any? {
        val suspended = ol.COROUTINE_SUSPENDED
        val collector: su
        // Where to continue: 0 = emit STOP, 1 = wait, 2 = emit STOP_AND_RESET_REPLAY_CACHE
        val step: Int
        // Labels 1 and 5 are terminal resume points; they only check the result and return.
        when (label) {
            0 -> {
                k10.Y(result)
                collector = flow!!
                // For example, a count of 2 takes only the START path, while 0 runs the
                // three-stage sequence.
                if (replayCount > 0) {
                    label = 1
                    if (collector.i(vv0.START, this) === suspended) {
                        return suspended
                    }
                    return p61.a
                }
                flow = collector
                label = 2
                // label is set before each call, so a suspended call resumes in the matching
                // branch.
                if (v40.n(0L, this) === suspended) {
                    return suspended
                }
                step = 0
            }
            1 -> {
                k10.Y(result)
                return p61.a
            }
            2 -> {
                collector = flow!!
                k10.Y(result)
                step = 0
            }
            3 -> {
                collector = flow!!
                k10.Y(result)
                step = 1
            }
            4 -> {
                collector = flow!!
                k10.Y(result)
                step = 2
            }
            5 -> {
                k10.Y(result)
                return p61.a
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // step chooses where to enter the rest of the sequence. Step 0 runs all three calls, 1
        // skips the STOP call, and 2 runs only the last.
        if (step == 0) {
            flow = collector
            label = 3
            if (collector.i(vv0.STOP, this) === suspended) {
                return suspended
            }
        }
        if (step <= 1) {
            flow = collector
            label = 4
            if (v40.n(Long.MAX_VALUE, this) === suspended) {
                return suspended
            }
        }
        // flow is cleared here because label 5 returns without reading it.
        flow = null
        label = 5
        if (collector.i(vv0.STOP_AND_RESET_REPLAY_CACHE, this) === suspended) {
            return suspended
        }

        return p61.a
    }
}
