/*
 * Stand-in for the animation library's persisted animation state that each frame updates: the
 * value, the last frame time and whether it is still running.
 */
package unnamed;

public final class AnimationTarget {
    public Object value;
    public long lastFrameTime;
    public boolean running;
}
