/*
 * Stand-in for Kotlin's captured mutable long (Ref.LongRef).
 */
package unnamed;

public final class LongHolder {
    public long value;
}
