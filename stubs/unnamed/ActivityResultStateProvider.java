/*
 * Stand-in for ComponentActivity's saved-state provider of the activity-result registry.
 */
package unnamed;

public final class ActivityResultStateProvider {
    public final int kind;
    public ComponentActivityBase activity;

    public ActivityResultStateProvider(int kind) {
        this.kind = kind;
    }
}
