/*
 * Stand-ins for the ui library's Dialog (renderBlock: its content is composed in place; the
 * dismiss callback and options are kept by no window here) and DisposableEffect (attachTo: the
 * effect runs when its key is a new instance), mutableStateOf, which is StateFactory's, and
 * traverseDescendants, which visits a drag target's subtree depth first as the visitor says.
 */
package unnamed;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static void renderBlock(Callback onDismiss, ScopeOptions options, ComposableFn content, Composer composer, int flags) {
        content.apply(composer, flags);
    }

    public static void attachTo(Transform effect, Composer composer, Object key) {
        if (composer.changedInstance(key)) {
            effect.apply(key, composer);
        }
    }

    public static MutableState mutableStateOf(Object value) {
        return StateFactory.createState(value);
    }

    public static boolean traverseDescendants(DragTarget root, NodeLambda visit) {
        for (DragTarget child : root.children) {
            Object action = visit.invoke(child);
            if (action == TraversalAction.CancelTraversal
                    || action == TraversalAction.ContinueTraversal && !traverseDescendants(child, visit)) {
                return false;
            }
        }
        return true;
    }
}
