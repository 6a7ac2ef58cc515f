/*
 * Bridges Android view drag events to a tree of drag targets. onDrag switches on the DragEvent
 * action and forwards it to the root target, walking the descendants on start and end. On start, a
 * NodeLambda fills a captured BooleanRef whose element becomes the return value, then each
 * listener in the set gets onDragStarted. On end, the tree is notified and the set is cleared.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Ref;

/**
 * 拖动事件处理程序。
 */
public final class DragEventHandler implements View.OnDragListener, DragAndDropManager {
    /**
     * 目标。
     */
    public DragTarget target;

    /**
     * 监听列表。
     */
    public TargetSet listeners;
    public DragDispatcher dispatcher;

    /**
     * 当拖动事件发生时触发。
     *
     * @return 是否消耗事件。
     */
    @Override
    public final boolean onDrag(View view, DragEvent event) {
        TargetSet listeners = this.listeners;
        DragTarget target = this.target;
        // Wraps the event once for the branches that pass it on (location and ended).
        EventLambda dragEvent = new EventLambda(12);
        dragEvent.event = event;
        VarHandle.storeStoreFence();


        boolean r;
        switch(event.getAction()) {
            // ACTION_DRAG_STARTED: the root is visited first, and its descendants only when it
            // returns ContinueTraversal.
            case 1: {
                Ref.BooleanRef outBool = new Ref.BooleanRef();
                NodeLambda lambda = new NodeLambda(13);
                lambda.captured = outBool;
                VarHandle.storeStoreFence();

                TraversalAction continueTraversal = TraversalAction.ContinueTraversal;
                if (lambda.invoke(target) == continueTraversal) {
                    ComposeUtils.traverseDescendants(target, lambda);
                }

                boolean hasTarget = outBool.element;

                // Listeners are iterated only after the traversal has finished.
                TargetSetIterator it = new TargetSetIterator(listeners);
                while (it.hasNext()) {
                    DragTarget listener = (DragTarget) it.next();
                    listener.onDragStarted();
                }

                return hasTarget;
            }

            // ACTION_DRAG_LOCATION goes to the root target only and is reported as not consumed.
            case 2: {
                target.onDragLocation(dragEvent);
                return false;
            }

            // ACTION_DROP returns the root's onDrop result to the view.
            case 3: {
                r = target.onDrop();
                return r;
            }

            // ACTION_DRAG_ENDED reaches the tree before the listener set is cleared, so the next
            // drag starts with an empty set.
            case 4: {
                NodeLambda lambda2 = new NodeLambda(12);
                lambda2.captured = dragEvent;
                VarHandle.storeStoreFence();

                TraversalAction continueTraversal = TraversalAction.ContinueTraversal;
                if (lambda2.invoke(target) == continueTraversal) {
                    ComposeUtils.traverseDescendants(target, lambda2);
                }

                listeners.clear();
                return false;
            }

            // ACTION_DRAG_ENTERED and ACTION_DRAG_EXITED go to the root only.
            case 5: {
                target.onDragEntered();
                return false;
            }

            case 6: {
                target.onDragExited();
                return false;
            }

            default: {
                return false;
            }
        }
    }
}
