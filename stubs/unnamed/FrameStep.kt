/*
 * Stand-in for a FlingController's decay frame (kind 0): the first frame only records its time;
 * each later one advances the spring by the time since the previous frame and scales the
 * controller's value by what the spring has left to travel (from 1 at the anchor to 0 at the
 * target; stepValue is the share kept when starting from zero). It answers whether to go on.
 */
package unnamed

class FrameStep(val kind: Int) : (Long) -> Any {
    lateinit var frameTimeRef: LongHolder
    lateinit var controller: FlingController
    var startFromZero = false
    var stepValue = 0f

    override fun invoke(frameTime: Long): Any {
        val last = frameTimeRef.value
        frameTimeRef.value = frameTime
        if (last < 0L) return true
        val spring = controller.spring
        spring.advance((frameTime - last) / 1e9)
        val left = if (spring.target == 0.0) 0.0 else 1.0 - spring.position / spring.target
        val base = if (startFromZero) stepValue else controller.velocity
        controller.setVelocity((base * left).toFloat())
        return !spring.settled
    }
}
