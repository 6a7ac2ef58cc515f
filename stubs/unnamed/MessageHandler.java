/*
 * Stand-in for the ui library's host view: a vertical LinearLayout that holds the views one
 * composition pass makes. While attached it is listed in instances, so a state write reaches it
 * through PendingPostRunner; recompose runs its content again with the same Composer. It is also
 * the density its content reads. It keeps the last motion event it was given (lastEvent, with its
 * position packed in lastLocation) so a HoverDispatchRunnable can send it again with another action.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class MessageHandler extends LinearLayout implements Density {
    public static final InstanceList instances = new InstanceList();

    public final Composer composer = new Composer(this);
    public Transform content;
    public MotionEvent lastEvent;
    public long lastLocation;

    public MessageHandler(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void recompose() {
        if (content != null) {
            composer.startPass();
            content.apply(composer, 0);
        }
    }

    @Override
    public float getDensityRaw() {
        return getResources().getDisplayMetrics().density;
    }

    @Override
    public float getFontScale() {
        return getResources().getConfiguration().fontScale;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        remember(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        remember(event);
        return super.dispatchGenericMotionEvent(event);
    }

    private void remember(MotionEvent event) {
        if (lastEvent != null) {
            lastEvent.recycle();
        }
        lastEvent = MotionEvent.obtain(event);
        lastLocation = Offsets.of(event.getX(), event.getY());
    }

    /** Sends a copy of event with the given action at the packed location; touch actions go as touches. */
    public void dispatch(MotionEvent event, int action, long location, boolean touch) {
        MotionEvent copy = MotionEvent.obtain(event);
        copy.setAction(action);
        copy.setLocation(Offsets.x(location), Offsets.y(location));
        if (touch || action == MotionEvent.ACTION_MOVE) {
            super.dispatchTouchEvent(copy);
        } else {
            super.dispatchGenericMotionEvent(copy);
        }
        copy.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        instances.add(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        instances.remove(this);
        super.onDetachedFromWindow();
    }

    /** The live host views; readers lock the list and walk data up to size. */
    public static final class InstanceList {
        public Object[] data = new Object[4];
        public int size;

        synchronized void add(Object item) {
            if (size == data.length) {
                data = java.util.Arrays.copyOf(data, size * 2);
            }
            data[size++] = item;
        }

        synchronized void remove(Object item) {
            for (int i = 0; i < size; i++) {
                if (data[i] == item) {
                    System.arraycopy(data, i + 1, data, i, --size - i);
                    data[size] = null;
                    return;
                }
            }
        }
    }
}
