/*
 * Stand-in for AndroidX's WindowInsetsAnimationCompat.BoundsCompat.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class InsetsResult {
    public final WindowInsetsAnimation.Bounds bounds;

    public InsetsResult(WindowInsetsAnimation.Bounds bounds) {
        this.bounds = bounds;
    }
}
