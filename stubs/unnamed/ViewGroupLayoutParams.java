/*
 * Stand-in for the activity library's layout of the Compose content: it fills the window.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewGroupLayoutParams {
    public static final ViewGroup.LayoutParams defaultParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    private ViewGroupLayoutParams() {
    }
}
