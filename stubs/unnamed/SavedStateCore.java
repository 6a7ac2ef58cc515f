/*
 * Stand-in for AndroidX's saved-state registry core: the providers by key, the state restored in
 * onCreate, and attach, which only an owner still being initialized may call.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.LinkedHashMap;

public final class SavedStateCore {
    public ComponentActivityBase owner;
    public ActivityCallback ownerCallback;
    public StyleDefaults lock;
    public LinkedHashMap providers;
    public boolean attachAllowed;
    public Bundle restored;

    public void attach() {
        if (!attachAllowed || owner.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
    }

    Bundle consumeRestored(String key) {
        if (restored == null) {
            return null;
        }
        Bundle state = restored.getBundle(key);
        restored.remove(key);
        return state;
    }
}
