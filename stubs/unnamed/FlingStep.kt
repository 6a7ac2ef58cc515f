/*
 * Stand-in for a fling's per-frame step (kind 1): scrolls the target by the distance since the last
 * value; when the target consumes less than that by more than half a pixel, the fling stops and
 * the velocity at that point is what is left.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FlingStep(val kind: Int) : (Float, Float) -> Boolean {
    lateinit var lastValue: Ref.FloatRef
    lateinit var target: ScrollTarget
    lateinit var remaining: Ref.FloatRef

    override fun invoke(value: Float, velocity: Float): Boolean {
        val delta = value - lastValue.element
        val consumed = target.scrollBy(delta)
        lastValue.element = value
        if (kotlin.math.abs(delta - consumed) > 0.5f) {
            remaining.element = velocity
            return false
        }
        return true
    }
}
