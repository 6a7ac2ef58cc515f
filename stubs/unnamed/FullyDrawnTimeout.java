/*
 * Stand-in for AndroidX's fully-drawn reporter deadline (uptime milliseconds).
 */
package unnamed;

public final class FullyDrawnTimeout {
    public ComponentActivityBase activity;
    public long deadline;
}
