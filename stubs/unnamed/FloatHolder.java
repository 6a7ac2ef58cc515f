/*
 * Stand-in for Kotlin's captured mutable float (Ref.FloatRef).
 */
package unnamed;

public final class FloatHolder {
    public float value;
}
