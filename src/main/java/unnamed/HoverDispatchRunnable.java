/*
 * Sends the handler's last motion event again with an action derived from it, after dropping any
 * other queued runs of itself.
 */
package unnamed;

import android.view.MotionEvent;

public final class HoverDispatchRunnable implements Runnable {
    public MessageHandler view;

    @Override
    public final void run() {
        MessageHandler ref = view;
        // Removing its own callbacks first stops a duplicate queued copy from dispatching the same
        // event again.
        ref.removeCallbacks(this);
        MotionEvent motionEvent = ref.lastEvent;
        if (motionEvent != null) {
            int actionMasked = motionEvent.getActionMasked();
            // Hover exit and up end the sequence, so nothing is sent. Scroll maps to hover enter,
            // hover enter and hover move map to hover move, and anything else maps to move.
            if (actionMasked != MotionEvent.ACTION_HOVER_EXIT && actionMasked != MotionEvent.ACTION_UP) {
                int action = MotionEvent.ACTION_HOVER_MOVE;
                if (actionMasked != MotionEvent.ACTION_HOVER_MOVE) {
                    if (actionMasked == MotionEvent.ACTION_SCROLL) {
                        action = MotionEvent.ACTION_HOVER_ENTER;
                    } else if (actionMasked != MotionEvent.ACTION_HOVER_ENTER) {
                        action = MotionEvent.ACTION_MOVE;
                    }
                }
                ref.dispatch(motionEvent, action, ref.lastLocation, false);
            }
        }
    }

}
