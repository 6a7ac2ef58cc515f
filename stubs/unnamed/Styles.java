/*
 * Stand-in for the material library's list item text styles: a dark label and a grey subtitle in
 * the default family.
 */
package unnamed;

import android.graphics.Typeface;

public final class Styles {
    public static final Family defaultFamily = new Family(Typeface.DEFAULT);

    private Styles() {
    }

    public static Style activeStyle(Composer composer) {
        return new Style(16f, TextDefaults.DEFAULT_COLORS);
    }

    public static Style defaultStyle(Composer composer) {
        return new Style(14f, new ColorValue(0xFF5F5F66));
    }
}
