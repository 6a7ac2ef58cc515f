/*
 * Stand-in for the animation library's spring parameters: damping ratio, stiffness and the
 * distance at which it counts as settled.
 */
package unnamed;

public final class SpringParams {
    public final float dampingRatio;
    public final float stiffness;
    public final float threshold;

    public SpringParams(float dampingRatio, float stiffness, float threshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.threshold = threshold;
    }
}
