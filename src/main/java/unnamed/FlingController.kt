/*
 * Keeps one velocity value whose changes reach callback through setVelocity. applyDelta and
 * consumeDelta move it by a delta scaled by a factor that shrinks as the value nears the fling
 * limit. animateTo runs spring toward a destination of opposite sign or else falls back to
 * animateDecay, which sets up spring and steps it once per frame until a step reports completion
 * or the coroutine stops.
 */
package unnamed

import java.lang.invoke.VarHandle
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sign

/**
 * Tracks a value, reports every change to [callback] and animates it back to zero.
 */
class FlingController(
	initialVelocity: Float,
	callback: Function1<Any?, Any?>
) {

    /**
     * Starts at 0 even though spring starts from initialVelocity; changing it through setVelocity
     * keeps callback in step.
     */
    var velocity: Float = 0f
        private set
    val callback: Function1<Any?, Any?> = callback
    val spring: MotionState = MotionState(initialVelocity, 2)

    /**
     * Example: velocity 5, fling 10, deltaTime 5 give a factor of 0.4 × 0.5 = 0.2 and velocity 6;
     * once the magnitude reaches fling the factor is 0 and nothing changes.
     */
    fun applyDelta(deltaTime: Float, fling: Float) {
        if (deltaTime == 0f) return

        if (fling <= 0f) return

        val normalized = velocity
        val deceleration = if (fling <= 0f) 0f
        else DECELERATION_COEFFICIENT * (1f - min(kotlin.math.abs(normalized) / fling, 1f))

        val dv = (deltaTime * deceleration)
        setVelocity(dv + normalized)
    }

    /**
     * Moves the value by a scaled delta; returns [deltaTime], or the delta that brings the value back to zero.
     */
    fun consumeDelta(deltaTime: Float, fling: Float) : Float {
        // simple case
        if (deltaTime == 0f) return 0f

        if (fling <= 0f) return 0f

        val normalized = velocity
        val deceleration =
	        if (fling <= 0f)
	        	0f
	        else
	            ((1f - min(
	                kotlin.math.abs(normalized) / fling,
                    1f
                )) * DECELERATION_COEFFICIENT)

        // The 0.004 floor keeps the division below off zero. Example: velocity -2, fling 10,
        // deltaTime 10 give 0.32 and a step of 3.2, which covers 2, so the value becomes 0 and 2 /
        // 0.32 = 6.25 is returned; deltaTime 1 moves it to -1.68 instead and returns 1.
        val actualDeceleration = if (deceleration < 0.004f) 0.004f else deceleration

        val dv = (deltaTime * actualDeceleration)
        // Only a step against the value's sign that covers its magnitude resets it to 0.
        if (sign(dv) != sign(velocity) && abs(dv) >= abs(velocity)) {
            // value reaches 0 at the end
            setVelocity(0f)
            return -normalized / actualDeceleration
        }
        setVelocity(normalized + dv)
        return deltaTime
    }

    suspend fun animateTo(destination: Float): Float {
        val current = velocity
        if (current == 0f) return destination
        val isOppositeDirectionThenProjectedEnd =
	        destination != 0f &&
				        sign(destination) != sign(current)
        // The spring runs from the rounded value to the rounded destination; its result is
        // returned only when the handler set finished.
        if (isOppositeDirectionThenProjectedEnd) {
            val result = Ref.FloatRef()
	        val finished = Ref.BooleanRef()
            val from = current.roundToInt()
            val to = destination.roundToInt()
	        val handler = ReverseStep()
            handler.startValue = current
            handler.controller = this
            handler.result = result
            handler.finished = finished
            VarHandle.storeStoreFence()
            Animations.animate(spring, from, to, handler)

            if (finished.element) {
                return result.element
            }
        }
        animateDecay(0f, false, 0f)
        return 0f
    }

    /**
     * Stores [velocity] and passes it to [callback] when it changed.
     */
    fun setVelocity(velocity: Float) {
        if (this.velocity == velocity) return
        this.velocity = velocity
        callback.invoke(velocity)
    }

    suspend fun animateDecay(
            velocity: Float,
            hasExportedToCsv: Boolean,
            exportProgress: Float
    ) {
        // With the flag set the stored value is ignored; if rounding gives 0, the sign of the
        // velocity argument decides, and a zero sign only resets the value.
        val vel = if (hasExportedToCsv) 0f else this@FlingController.velocity
        var sign = vel.roundToInt()
        if (sign == 0) {
            sign = if (velocity > 0f) 1 else if (velocity < 0f) -1 else 0
        }
        if (sign == 0) {
            setVelocity(0f)
            return
        }
        spring.apply {
            position = 0.0
            val params = springParams
            anchor = sign.toDouble()
            target = sign.toDouble()
            if (sign == 0) {
                activeParams = SpringParams(0.20000000298023224, 0.0)
            } else {
                if (pending != 0.0) {
                    anchor = sign.toDouble()
                    pending = 0.0
                    settled = false
                }
                running = true
                params.friction = 37.56999969482422
                val scaled = density * 16.0f
                // Example: density 2.5 gives scaled 40 and tension (40 - 30) × 3.62 + 194 = 230.2.
                params.tension = if (scaled != 0.0f) ((scaled - 30.0f) * 3.62f + 194.0f).toDouble() else 0.0
                activeParams = params
            }
            startVelocity = velocity
        }
        val deferredBooleanDeferred = LongHolder()
        // Frame time starts at -1 and is shared with every FrameStep through frameTimeRef.
        deferredBooleanDeferred.value = -1L
        var accumulator = true
        while (accumulator && ContextUtils.isActive(coroutineContext)) {
            val lambdaCoroutine = FrameStep(0)
            lambdaCoroutine.frameTimeRef = deferredBooleanDeferred
            lambdaCoroutine.controller = this
            lambdaCoroutine.startFromZero = hasExportedToCsv
            lambdaCoroutine.stepValue = exportProgress
            VarHandle.storeStoreFence()
            accumulator = ContextUtils.frameClockOf(coroutineContext).awaitFrame(lambdaCoroutine) as Boolean
        }
        // Reset happens only when a step returned false; if the coroutine stopped being active,
        // the value stays as it was.
        if (!accumulator) setVelocity(0f)
    }

    companion object {

        /**
         * Largest share of a delta that is applied while the value is at zero.
         */
        private const val DECELERATION_COEFFICIENT = 0.4f
    }
}
