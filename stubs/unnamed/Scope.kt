/*
 * Stand-in for the coroutine scope a runner is started in.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface Scope {
    fun context(): CoroutineContext
}
