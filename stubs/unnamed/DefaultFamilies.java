/*
 * Stand-in for the ui library's FontFamily.Default.
 */
package unnamed;

import android.graphics.Typeface;

public final class DefaultFamilies {
    public static final Family systemFamily = new Family(Typeface.SANS_SERIF);

    private DefaultFamilies() {
    }
}
