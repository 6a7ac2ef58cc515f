/*
 * Stand-in for AndroidX's enableEdgeToEdge step: the window stops fitting the system bars and the
 * bars take their styles' scrims.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class EdgeToEdgeRunnable implements Runnable {
    public final int kind;
    public WindowInsetsHelper helper;
    public BarStyle statusBarStyle;
    public BarStyle navigationBarStyle;
    public Activity activity;
    public View view;

    public EdgeToEdgeRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Window window = activity.getWindow();
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(statusBarStyle.scrim);
        window.setNavigationBarColor(navigationBarStyle.scrim);
    }
}
