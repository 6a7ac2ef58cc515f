/*
 * Stand-in for Kotlin's captured mutable reference (Ref.ObjectRef).
 */
package unnamed;

public final class ObjectHolder {
    public Object value;
}
