/*
 * Stand-in for the ui library's invalidateMeasurement: the node's host view measures again.
 */
package unnamed;

public final class NodeUtils {
    private NodeUtils() {
    }

    public static void markDirty(Node node) {
        node.owner.requestLayout();
    }
}
