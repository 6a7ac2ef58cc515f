/*
 * Stand-in for the material library's list item sizes and colours, kept for one row.
 */
package unnamed;

public final class Config {
    public long size;
    public long lineHeight;
    public long primaryColor;
    public long secondaryColor;
    public long defaultColor;
    public long letterSpacing;
    public long alpha;
}
