/*
 * Stand-in for the hidden view that keeps the edge-to-edge step: it runs it again when the
 * configuration (e.g. the dark theme) changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class PreDrawListenerView extends View {
    private final Runnable action;

    public PreDrawListenerView(Runnable action, Context context) {
        super(context);
        this.action = action;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        action.run();
    }
}
