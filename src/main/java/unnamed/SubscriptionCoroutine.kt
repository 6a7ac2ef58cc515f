/*
 * Resumable state machine that stores its resume point in label and keeps the collector and count
 * in fields between resumptions. invoke builds a fresh instance per call and starts it through
 * invokeSuspend. With a positive count, invokeSuspend calls emit on the collector with
 * SharingCommand.START and finishes. Otherwise it runs Delays.delay(0L), then emit with
 * SharingCommand.STOP, then Delays.delay(Long.MAX_VALUE), then emit with
 * SharingCommand.STOP_AND_RESET_REPLAY_CACHE.
 */
package unnamed

import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SubscriptionCoroutine(val owner: SharingStarted, complete: Continuation<Any?>?) :
    LambdaContinuation(3, complete), Function3<Any?, Any?, Any?, Any?> {
    var label: Int = 0
    var flow: Collector? = null
    var replayCount: Int = 0

    /**
     * A new instance per invocation keeps label and fields from being shared between invocations.
     */
    override fun invoke(collector: Any?, count: Any?, continuation: Any?): Any? {
        val target = collector as Collector
        val subscriptionCount = (count as Number).toInt()

        val coroutine = SubscriptionCoroutine(owner, continuation as Continuation<Any?>?)
        coroutine.flow = target
        coroutine.replayCount = subscriptionCount

        return coroutine.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val collector: Collector
        // Where to continue: 0 = emit STOP, 1 = wait, 2 = emit STOP_AND_RESET_REPLAY_CACHE
        val step: Int
        // Labels 1 and 5 are terminal resume points; they only check the result and return.
        when (label) {
            0 -> {
                ResultFactory.throwOnFailure(result)
                collector = flow!!
                // For example, a count of 2 takes only the START path, while 0 runs the
                // three-stage sequence.
                if (replayCount > 0) {
                    label = 1
                    if (collector.emit(SharingCommand.START, this) === suspended) {
                        return suspended
                    }
                    return Unit
                }
                flow = collector
                label = 2
                // label is set before each call, so a suspended call resumes in the matching
                // branch.
                if (Delays.delay(0L, this) === suspended) {
                    return suspended
                }
                step = 0
            }
            1 -> {
                ResultFactory.throwOnFailure(result)
                return Unit
            }
            2 -> {
                collector = flow!!
                ResultFactory.throwOnFailure(result)
                step = 0
            }
            3 -> {
                collector = flow!!
                ResultFactory.throwOnFailure(result)
                step = 1
            }
            4 -> {
                collector = flow!!
                ResultFactory.throwOnFailure(result)
                step = 2
            }
            5 -> {
                ResultFactory.throwOnFailure(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // step chooses where to enter the rest of the sequence. Step 0 runs all three calls, 1
        // skips the STOP call, and 2 runs only the last.
        if (step == 0) {
            flow = collector
            label = 3
            if (collector.emit(SharingCommand.STOP, this) === suspended) {
                return suspended
            }
        }
        if (step <= 1) {
            flow = collector
            label = 4
            if (Delays.delay(Long.MAX_VALUE, this) === suspended) {
                return suspended
            }
        }
        // flow is cleared here because label 5 returns without reading it.
        flow = null
        label = 5
        if (collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE, this) === suspended) {
            return suspended
        }

        return Unit
    }
}
