/*
 * Stand-in for the animation library's AnimationVector: the animated value's components.
 */
package unnamed;

public final class AnimationVector {
    public final float[] values;

    public AnimationVector(float... values) {
        this.values = values;
    }
}
