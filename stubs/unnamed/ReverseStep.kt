/*
 * Stand-in for the step that springs a FlingController's value toward a destination of the other
 * sign: the controller takes each value, result keeps the velocity left, and finished is set once
 * the step has run.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ReverseStep : (Float, Float) -> Boolean {
    var startValue = 0f
    lateinit var controller: FlingController
    lateinit var result: Ref.FloatRef
    lateinit var finished: Ref.BooleanRef

    override fun invoke(value: Float, velocity: Float): Boolean {
        controller.setVelocity(value)
        result.element = velocity
        finished.element = true
        return true
    }
}
