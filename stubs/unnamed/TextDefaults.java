/*
 * Stand-in for the material library's list item colours: the label colour.
 */
package unnamed;

public final class TextDefaults {
    public static final ColorValue DEFAULT_COLORS = new ColorValue(0xFF1C1B1F);

    private TextDefaults() {
    }
}
