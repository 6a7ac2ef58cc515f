/*
 * Stand-in for AndroidX's findViewTreeViewModelStoreOwner: the owner tag on the view or a parent.
 */
package unnamed;

import android.view.View;

public final class ViewModelOwnerLookup {
    private ViewModelOwnerLookup() {
    }

    public static Object find(View view) {
        return SavedStateOwnerLookup.findTag(view, 2131034220);
    }
}
