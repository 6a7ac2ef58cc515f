/*
 * Stand-in for ComponentActivity's context listener: once a context is there it puts back the
 * results the activity-result state provider saved.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class ContextReadyListener {
    public ComponentActivityBase activity;

    public void onContextAvailable(Context context) {
        Bundle saved = activity.savedStateLink.core.consumeRestored("android:support:activity-result");
        if (saved != null) {
            activity.resultRegistry.pendingResults.putAll(saved);
        }
    }
}
