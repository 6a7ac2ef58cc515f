/*
 * Stand-in for the animation library's animateTo on a spring, kept plain: no frames run; the step
 * is given the end value once, with no velocity left, and the spring is left there.
 */
package unnamed

object Animations {
    suspend fun animate(state: MotionState, from: Int, to: Int, step: (Float, Float) -> Boolean) {
        state.position = to.toDouble()
        step(to.toFloat(), 0f)
    }
}
