/*
 * Stand-in for the material library's badge colours (packed as Colors reads them).
 */
package unnamed;

public final class BadgeStyle {
    public final long containerColor;
    public final long contentColor;

    public BadgeStyle(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
