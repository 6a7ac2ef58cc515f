/*
 * Callback that advances one animation frame: given the frame time, it reads the AnimationState
 * from the shared holder and passes it, with the captured scale, direction, target and callback,
 * to AnimationFrames.doAnimationFrame.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class FontLoadAction implements Function1<Object, Object> {
    public Ref.ObjectRef<Object> state;
    public float scale;
    public FrameAnimation direction;
    public AnimationTarget transform;
    public Function1<Object, Object> callback;

    /**
     * 以传入的帧时间驱动一帧动画。
     */
    @Override
    public final Object invoke(Object targetStartTime) {
        Ref.ObjectRef<Object> state = this.state;
        float scale = this.scale;
        FrameAnimation direction = this.direction;
        AnimationTarget transform = this.transform;
        Function1<Object, Object> callback = this.callback;
        // The argument must be a boxed Long, or the cast fails.
        long longValue = (Long) targetStartTime;
        // The holder is read again on each call, so a replaced state is picked up on the next
        // frame.
        Object scope = state.element;
        AnimationState animationState = (AnimationState) scope;
        AnimationFrames.doAnimationFrame(animationState, longValue, scale, direction, transform, callback);
        return UnitValue.INSTANCE;
    }
}
