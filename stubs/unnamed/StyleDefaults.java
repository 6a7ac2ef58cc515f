/*
 * Stand-in for AndroidX's SystemBarStyle.auto defaults (transparent bars); an instance is also the
 * lock object of the saved-state core.
 */
package unnamed;

import android.graphics.Color;

public final class StyleDefaults {
    public final int kind;

    public StyleDefaults(int kind) {
        this.kind = kind;
    }

    public static BarStyle defaultStyle() {
        return new BarStyle(Color.TRANSPARENT);
    }
}
