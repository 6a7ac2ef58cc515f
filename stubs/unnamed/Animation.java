/*
 * Stand-in for AndroidX's WindowInsetsAnimationCompat: compat.raw is the platform animation.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class Animation {
    public final Compat compat = new Compat();

    public Animation(WindowInsetsAnimation animation) {
        compat.raw = animation;
    }

    /** The implementation holder. */
    public static final class Compat {
        public Object raw;
    }
}
