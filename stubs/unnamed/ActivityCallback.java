/*
 * Stand-in for the callback the saved-state core keeps for its owning activity.
 */
package unnamed;

public final class ActivityCallback {
    public final int kind;
    public ComponentActivityBase activity;

    public ActivityCallback(int kind) {
        this.kind = kind;
    }
}
