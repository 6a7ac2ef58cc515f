/*
 * Stand-in for Kotlin's captured reference (Ref.ObjectRef) to the running fling.
 */
package unnamed;

public final class Holder {
    public FlingCalculator state;
}
