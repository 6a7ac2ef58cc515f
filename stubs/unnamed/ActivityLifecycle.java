/*
 * Stand-in for AndroidX's LifecycleRegistry: holds the state and tells each observer of the event
 * that moved it there.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivityLifecycle extends Lifecycle {
    public final LifecycleOwner owner;
    public State state = State.INITIALIZED;
    private final CopyOnWriteArrayList<LifecycleObserver> observers = new CopyOnWriteArrayList<>();

    public ActivityLifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // A new observer gets no catch-up events here, unlike LifecycleRegistry, which brings it
        // up to the current state.
        observers.add(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    void moveTo(State next, Event event) {
        state = next;
        for (LifecycleObserver observer : observers) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
        }
    }
}
