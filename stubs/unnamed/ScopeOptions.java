/*
 * Stand-in for the ui library's DialogProperties: dismiss on back, dismiss on outside click,
 * platform width and the flag bits.
 */
package unnamed;

public final class ScopeOptions {
    public final boolean dismissOnBack;
    public final boolean dismissOnOutside;
    public final boolean platformWidth;
    public final int flags;

    public ScopeOptions(boolean dismissOnBack, boolean dismissOnOutside, boolean platformWidth, int flags) {
        this.dismissOnBack = dismissOnBack;
        this.dismissOnOutside = dismissOnOutside;
        this.platformWidth = platformWidth;
        this.flags = flags;
    }
}
