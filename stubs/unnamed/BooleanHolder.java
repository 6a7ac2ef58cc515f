/*
 * Stand-in for Kotlin's captured mutable boolean (Ref.BooleanRef).
 */
package unnamed;

public final class BooleanHolder {
    public boolean value;
}
