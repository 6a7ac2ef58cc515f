/*
 * Stand-in for the swipe settle defaults: the easing of the distance progress, the velocity scale,
 * the spring damping ratios, the closeness threshold, and createSpring, which makes a spring from
 * a threshold, a velocity ratio and a damping ratio: stiffer as the velocity ratio grows, with the
 * friction that gives the damping ratio at that stiffness.
 */
package unnamed;

public final class SwipeDefaults {
    public static final Easing easing = fraction -> fraction * fraction * (3f - 2f * fraction);
    public static final float velocityScale = 1f;
    public static final float dampingRatio = 1f;
    public static final float threshold = 0.01f;
    public static final float settleThreshold = 0.8f;

    private SwipeDefaults() {
    }

    public static SpringParams createSpring(float threshold, float velocityRatio, float dampingRatio) {
        double tension = 200.0 + 1300.0 * velocityRatio;
        return new SpringParams(tension, 2.0 * dampingRatio * Math.sqrt(tension));
    }
}
