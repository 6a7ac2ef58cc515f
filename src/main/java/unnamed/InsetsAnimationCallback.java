/*
 * Keeps an InsetsHost in step with window insets and their animations. The type-8 insets of every
 * update go straight to host.primary, but host.secondary and InsetsHost.apply are updated only
 * when no animation is under way. onPrepare marks an animation as started, onProgress applies each
 * frame, and onEnd or run() commits the last pending insets. When host.consumed is set, CONSUMED
 * is returned in place of the insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

import java.util.List;

public final class InsetsAnimationCallback extends BaseInsetsCallback implements Runnable, InsetsCallbackInterface, View.OnAttachStateChangeListener {
    public InsetsHost host;

    public InsetsCompat pendingInsets;

    public boolean running;

    public boolean started;

    public InsetsAnimationCallback(int dispatchMode) {
        super(dispatchMode);
    }

    @Override
    public final InsetsCompat onApplyInsets(InsetsCompat insets) {
        // Stored so that onEnd or run() can commit these insets once an animation finishes.
        pendingInsets = insets;
        InsetsHost insetsHost = host;
        AnimatedValue animatedValue = insetsHost.primary;
        InsetsValues insetsValues = insets.values;
        animatedValue.set(ResultFactory.toInsets(insetsValues.insets(8)));
        if (!running && !started) {
            insetsHost.secondary.set(ResultFactory.toInsets(insetsValues.insets(8)));
            InsetsHost.apply(insetsHost, insets);
        }
        if (insetsHost.consumed) {
            return InsetsCompat.CONSUMED;
        }
        return insets;
    }

    @Override
    public final void onEnd(Animation animation) {
        InsetsHost insetsHost = host;
        running = false;
        started = false;
        InsetsCompat insetsCompat = pendingInsets;
        // Only an animation with a positive duration commits the pending insets; they are cleared
        // either way.
        if (((WindowInsetsAnimation) animation.compat.raw).getDurationMillis() > 0 && insetsCompat != null) {
            InsetsValues insetsValues = insetsCompat.values;
            insetsHost.secondary.set(ResultFactory.toInsets(insetsValues.insets(8)));
            insetsHost.primary.set(ResultFactory.toInsets(insetsValues.insets(8)));
            InsetsHost.apply(insetsHost, insetsCompat);
        }
        pendingInsets = null;
    }

    @Override
    public final void onPrepare(Animation animation) {
        running = true;
        started = true;
    }

    @Override
    public final InsetsCompat onProgress(InsetsCompat insets, List runningAnimations) {
        InsetsHost insetsHost = host;
        InsetsHost.apply(insetsHost, insets);
        if (insetsHost.consumed) {
            return InsetsCompat.CONSUMED;
        }
        return insets;
    }

    @Override
    public final InsetsResult onStart(Animation animation, InsetsResult bounds) {
        // Clears running while started stays set, so run() no longer commits but onApplyInsets
        // still defers.
        running = false;
        return bounds;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Requests a fresh insets pass so onApplyInsets runs once the view is attached.
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final void run() {
        InsetsHost insetsHost = host;
        // Commits pending insets only when onPrepare ran with no onStart after it, then resets
        // both flags.
        if (running) {
            running = false;
            started = false;
            InsetsCompat insetsCompat = pendingInsets;
            if (insetsCompat != null) {
                insetsHost.secondary.set(ResultFactory.toInsets(insetsCompat.values.insets(8)));
                InsetsHost.apply(insetsHost, insetsCompat);
                pendingInsets = null;
            }
        }
    }
}
