/*
 * Stand-in for the captured last value of a fling animation.
 */
package unnamed;

public final class PreviousValue {
    public float value;
}
