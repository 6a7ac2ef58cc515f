/*
 * Animates a fling from 0 toward the rounded velocity and returns what the animation step leaves
 * in remaining; all instances compare equal and share one hash code.
 */
package unnamed

import java.lang.invoke.VarHandle
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * Fling handler that animates velocities above 1 and returns the velocity left over.
 */
class FloatAnimator : FlingHandler {

    override suspend fun performFling(target: ScrollTarget, velocity: Float): Float {
        // Velocities within ±1, such as 0.8, are returned unchanged without animating.
        if (kotlin.math.abs(velocity) <= 1f) return velocity
        val remaining = Ref.FloatRef()
        val lastValue = Ref.FloatRef()
        val state = MotionState(0.0f, 3)
        val end = velocity.roundToInt()
        val step = FlingStep(1)
        step.lastValue = lastValue
        step.target = target
        step.remaining = remaining
        VarHandle.storeStoreFence()
        Animations.animate(state, 0, end, step)
        return remaining.element
    }

    override fun equals(other: Any?): Boolean {
        return other is FloatAnimator
    }

    override fun hashCode(): Int {
        return FloatAnimator::class.hashCode()
    }
}
