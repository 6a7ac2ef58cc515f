/*
 * Stand-in for the ui library's FontFamily: the typeface its faces derive from.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontKey {
    public final Typeface base;

    public FontKey(Typeface base) {
        this.base = base;
    }
}
