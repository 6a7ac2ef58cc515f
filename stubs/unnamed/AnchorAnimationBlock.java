/*
 * Stand-in for the suspend block that animates a value to its target with a spring (from a start
 * value, or from where it is). Kept plain: the value moves to the target at once.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AnchorAnimationBlock implements Function2<Object, Object, Object> {
    public final AnimatedValue value;
    public final float start;
    public final float target;
    public final SpringParams spring;
    public final float velocity;

    public AnchorAnimationBlock(AnimatedValue value, float target, SpringParams spring, float velocity, Object continuation) {
        this.value = value;
        this.start = Float.NaN;
        this.target = target;
        this.spring = spring;
        this.velocity = velocity;
    }

    public AnchorAnimationBlock(float start, AnimatedValue value, float target, SpringParams spring, Object continuation) {
        this.value = value;
        this.start = start;
        this.target = target;
        this.spring = spring;
        this.velocity = 0f;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        value.set(target);
        return UnitValue.INSTANCE;
    }
}
