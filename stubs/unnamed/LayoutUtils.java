/*
 * Stand-in for the ui library's invalidateDraw: the node's host view draws again.
 */
package unnamed;

public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static void invalidateNode(Node node) {
        node.owner.invalidate();
    }
}
