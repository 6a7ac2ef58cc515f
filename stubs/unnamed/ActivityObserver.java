/*
 * Stand-in for ComponentActivity's own lifecycle observers: kind 0 cancels pending input events
 * when the activity stops, kind 1 forgets the available context when it is destroyed.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityObserver implements LifecycleEventObserver {
    public final int kind;
    public ComponentActivityBase target;

    public ActivityObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (kind == 0 && event == Lifecycle.Event.ON_STOP) {
            View decor = target.getWindow().peekDecorView();
            if (decor != null) {
                decor.cancelPendingInputEvents();
            }
        } else if (kind == 1 && event == Lifecycle.Event.ON_DESTROY) {
            target.contextHelper.activity = null;
        }
    }
}
