/*
 * Stand-in for the animation library's frame step: works out the play time from the frame time and
 * the duration scale (a scale of 0 jumps to the end), moves the running state to the animation's
 * value at that time, stops it once the animation has ended, copies it into the target and hands it
 * to the callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnimationFrames {
    private AnimationFrames() {
    }

    public static void doAnimationFrame(AnimationState state, long frameTimeNanos, float durationScale,
            FrameAnimation animation, AnimationTarget target, Function1<Object, Object> callback) {
        long playTime = durationScale == 0f ? animation.durationNanos() : (long) ((frameTimeNanos - state.startTime) / durationScale);
        state.lastFrameTime = frameTimeNanos;
        state.playTime = playTime;
        state.value.setValue(animation.valueAt(playTime));
        if (animation.isFinishedAt(playTime)) {
            state.running.setValue(Boolean.FALSE);
        }
        target.value = state.value.getValue();
        target.lastFrameTime = frameTimeNanos;
        target.running = (Boolean) state.running.getValue();
        callback.invoke(state);
    }
}
