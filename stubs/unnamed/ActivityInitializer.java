/*
 * Stand-in for the initializers of ComponentActivity's lazy helpers (kind 1 the default view-model
 * factory, 2 the back dispatcher, 4 the fully-drawn reporter, 5 the saved-state-handles model).
 */
package unnamed;

public final class ActivityInitializer {
    public final int kind;
    public Object target;

    public ActivityInitializer(int kind) {
        this.kind = kind;
    }
}
