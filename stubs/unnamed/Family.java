/*
 * Stand-in for the ui library's FontFamily: the typeface a text is drawn in.
 */
package unnamed;

import android.graphics.Typeface;

public final class Family {
    public final Typeface typeface;

    public Family(Typeface typeface) {
        this.typeface = typeface;
    }
}
