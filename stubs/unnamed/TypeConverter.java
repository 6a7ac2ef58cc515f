/*
 * Stand-in for the animation library's TwoWayConverter between a value and its vector.
 */
package unnamed;

public interface TypeConverter {
    AnimationVector toVector(Object value);

    Object fromVector(AnimationVector vector);
}
