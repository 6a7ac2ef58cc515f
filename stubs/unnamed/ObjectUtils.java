/*
 * Stand-in for the material library's empty icon slot: it composes nothing.
 */
package unnamed;

public final class ObjectUtils {
    public static final ComposableFn EMPTY_ICON = new ComposableFn(0, new Transform() {
        @Override
        public Object apply(Object composer, Object flags) {
            return UnitValue.INSTANCE;
        }
    });

    private ObjectUtils() {
    }
}
