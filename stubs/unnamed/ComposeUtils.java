/*
 * Stand-ins for the ui library's Dialog (renderBlock: its content is composed in place; the
 * dismiss callback and options are kept by no window here) and DisposableEffect (attachTo: the
 * effect runs when its key is a new instance), and mutableStateOf, which is StateFactory's.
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
}
