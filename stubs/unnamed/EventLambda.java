/*
 * Stand-in for the ui library's wrapper of the platform drag event handed to the targets.
 */
package unnamed;

import android.view.DragEvent;

public final class EventLambda {
    public final int kind;
    public DragEvent event;

    public EventLambda(int kind) {
        this.kind = kind;
    }
}
