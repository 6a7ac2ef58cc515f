/*
 * Stand-in for the swipe settle defaults: the easing of the distance progress, the velocity scale,
 * the spring damping ratios, the closeness threshold, and createSpring, which makes a spring from
 * a threshold, a velocity ratio and a damping ratio (stiffer as the velocity ratio grows).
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
        return new SpringParams(dampingRatio, 200f + 1300f * velocityRatio, threshold);
    }
}
