/*
 * Stand-in for AndroidX's one-shot lifecycle observers (the view-model store set-up, kind 1, and
 * the saved-state-handles attacher, kind 3): each removes itself at its first event; kind 3 waits
 * for ON_CREATE.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverEntry implements LifecycleEventObserver {
    public final int kind;
    public Object target;

    public LifecycleObserverEntry(int kind) {
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (kind != 3 || event == Lifecycle.Event.ON_CREATE) {
            source.getLifecycle().removeObserver(this);
        }
    }
}
