/*
 * Stand-in for the material library's theme values the rows read: text size, line height and
 * letter spacing in sp, and the theme colours as states.
 */
package unnamed;

public final class SettingsState {
    public final MutableState primaryColor = new MutableState(new ColorValue(0xFF3F51B5));
    public final MutableState secondaryColor = new MutableState(new ColorValue(0xFF5F5F66));
    public final MutableState tintColor = new MutableState(new ColorValue(0xFF3F51B5));

    public long baseSize() {
        return 14L;
    }

    public long lineHeight() {
        return 20L;
    }

    public long letterSpacing() {
        return 0L;
    }
}
