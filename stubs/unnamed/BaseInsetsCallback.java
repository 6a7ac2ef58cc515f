/*
 * Stand-in for AndroidX's WindowInsetsAnimationCompat.Callback: its dispatch mode and the four
 * animation steps.
 */
package unnamed;

import java.util.List;

public abstract class BaseInsetsCallback {
    public final int dispatchMode;

    protected BaseInsetsCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public abstract void onPrepare(Animation animation);

    public abstract InsetsResult onStart(Animation animation, InsetsResult bounds);

    public abstract InsetsCompat onProgress(InsetsCompat insets, List runningAnimations);

    public abstract void onEnd(Animation animation);
}
