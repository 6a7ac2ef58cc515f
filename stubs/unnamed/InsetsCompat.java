/*
 * Stand-in for AndroidX's WindowInsetsCompat: the platform insets, read through values.
 */
package unnamed;

import android.view.WindowInsets;

public final class InsetsCompat {
    public static final InsetsCompat CONSUMED = new InsetsCompat(WindowInsets.CONSUMED);

    public final InsetsValues values = new InsetsValues();

    public InsetsCompat(WindowInsets insets) {
        values.platform = insets;
    }
}
