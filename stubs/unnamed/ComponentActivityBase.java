/*
 * Stand-in for AndroidX's ComponentActivity, kept to the fields the settings activity fills and
 * the work they do: onCreate hands the saved state to the saved-state core and tells the context
 * listeners, each lifecycle callback moves the lifecycle, and activity results go to the result
 * registry.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ComponentActivityBase extends Activity implements LifecycleOwner {
    /**
     * No constructor fills these fields, so each one that onCreate, the lifecycle callbacks or
     * onActivityResult reads must be set before the activity starts; AndroidX's ComponentActivity
     * creates its lifecycle registry, helpers and listener lists itself.
     */
    public ActivityLifecycle lifecycleRegistry;
    public ContextListenerHelper contextHelper;
    public MenuCallbacks menuCallbacks;
    public SavedStateLink savedStateLink;
    public FullyDrawnTimeout fullyDrawnTimeout;
    public LazyHolder defaultFactoryLazy;
    public LazyHolder dispatcherLazy;
    public LazyHolder reporterLazy;
    public ResultRegistry resultRegistry;
    public CopyOnWriteArrayList configurationListeners;
    public CopyOnWriteArrayList trimMemoryListeners;
    public CopyOnWriteArrayList newIntentListeners;
    public CopyOnWriteArrayList multiWindowListeners;
    public CopyOnWriteArrayList pictureInPictureListeners;
    public CopyOnWriteArrayList userLeaveHintListeners;
    public CopyOnWriteArrayList windowFocusListeners;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateLink.core.restored = savedInstanceState;
        contextHelper.activity = this;
        for (Object listener : contextHelper.listeners) {
            ((ContextReadyListener) listener).onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
        lifecycleRegistry.moveTo(Lifecycle.State.CREATED, Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.moveTo(Lifecycle.State.STARTED, Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.moveTo(Lifecycle.State.RESUMED, Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.moveTo(Lifecycle.State.STARTED, Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.moveTo(Lifecycle.State.CREATED, Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.moveTo(Lifecycle.State.DESTROYED, Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
