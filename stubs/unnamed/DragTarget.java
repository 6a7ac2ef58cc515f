/*
 * Stand-in for the ui library's drag-and-drop node: its child nodes, whether it wants the current
 * drag (interested), and the calls a drag makes on it.
 */
package unnamed;

import java.util.ArrayList;

public abstract class DragTarget {
    public final ArrayList<DragTarget> children = new ArrayList<>();
    public boolean interested;

    public abstract void onDragStarted();

    public abstract void onDragLocation(EventLambda event);

    public abstract boolean onDrop();

    public abstract void onDragEntered();

    public abstract void onDragExited();

    public abstract void onDragEnded(EventLambda event);
}
