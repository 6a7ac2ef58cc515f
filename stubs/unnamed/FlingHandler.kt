/*
 * Stand-in for the foundation library's FlingBehavior: flings a scroll target with a velocity
 * and answers the velocity left over.
 */
package unnamed

interface FlingHandler {
    suspend fun performFling(target: ScrollTarget, velocity: Float): Float
}
