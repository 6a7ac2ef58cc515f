/*
 * Stand-in for one measured child with the kind it was registered as.
 */
package unnamed;

public final class MeasuredEntry {
    public Measurable measurable;
    public KeyType type;
}
