/*
 * Stand-in for the ui library's invalidateDraw (the node's host view draws again) and for
 * kotlinx.coroutines' launch with default arguments, which launchJob hands on to.
 */
package unnamed;

public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static void invalidateNode(Node node) {
        node.owner.invalidate();
    }

    public static kotlinx.coroutines.Job launchJob(LaunchScope scope, kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2 block, int defaults) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }
}
