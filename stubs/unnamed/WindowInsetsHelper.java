/*
 * Stand-in for AndroidX's edge-to-edge helper: lets the window draw into the display cutout.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class WindowInsetsHelper extends WindowInsetsHelperBase {
    public void apply(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(params);
    }
}
