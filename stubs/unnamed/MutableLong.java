/*
 * Stand-in for Kotlin's captured mutable number (Ref.DoubleRef): the last progress seen.
 */
package unnamed;

public final class MutableLong {
    public double last;
}
