/*
 * Stand-in for the ui library's node lambdas. Kind 2, captured by a LayoutAlignment: adds each
 * alignment line of the given child's measurer to the captured alignment. Kind 13, at a drag's
 * start: records in the captured BooleanRef whether the target wants the drag. Kind 12, at its
 * end: hands the captured event to the target. Both drag kinds go on into the subtree.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Ref;

public final class NodeLambda implements LayoutResult {
    public final int kind;
    public Object captured;

    public NodeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        if (kind == 13) {
            ((Ref.BooleanRef) captured).element |= ((DragTarget) node).interested;
            return TraversalAction.ContinueTraversal;
        }
        if (kind == 12) {
            ((DragTarget) node).onDragEnded((EventLambda) captured);
            return TraversalAction.ContinueTraversal;
        }
        LayoutAlignment alignment = (LayoutAlignment) captured;
        Coordinator measurer = ((LayoutHost) node).getMeasurer();
        for (Object entry : alignment.getValues(measurer).entrySet()) {
            Map.Entry line = (Map.Entry) entry;
            alignment.updateAlignment((AlignmentLine) line.getKey(), ((Number) line.getValue()).intValue(), measurer);
        }
        return UnitValue.INSTANCE;
    }
}
