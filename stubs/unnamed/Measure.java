/*
 * Stand-in for the material library's button colours and text size, read by a row's action.
 */
package unnamed;

public final class Measure {
    public long textSize;
    public long lineHeight;
    public long color;
    public long letterSpacing;
}
