/*
 * Stand-in for AndroidX's findViewTreeSavedStateRegistryOwner: the owner tag on the view or a
 * parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class SavedStateOwnerLookup {
    private SavedStateOwnerLookup() {
    }

    public static Object find(View view) {
        return findTag(view, 2131034219);
    }

    static Object findTag(View view, int key) {
        Object owner = view.getTag(key);
        ViewParent parent = view.getParent();
        while (owner == null && parent instanceof View) {
            owner = ((View) parent).getTag(key);
            parent = parent.getParent();
        }
        return owner;
    }
}
