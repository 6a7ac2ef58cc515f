/*
 * Stand-in for the coroutine context helpers a frame loop uses: whether its job is still active,
 * the job itself, and its frame clock, whose awaitFrame waits one 16 ms frame and runs the step with the frame time
 * in nanoseconds.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.coroutines.CoroutineContext

object ContextUtils {
    fun isActive(context: CoroutineContext): Boolean = context[Job]?.isActive ?: true

    fun jobOf(context: CoroutineContext): Job = context[Job]!!

    fun frameClockOf(context: CoroutineContext): ContextUtils = this

    suspend fun awaitFrame(step: (Long) -> Any): Any {
        delay(16)
        return step(System.nanoTime())
    }
}
