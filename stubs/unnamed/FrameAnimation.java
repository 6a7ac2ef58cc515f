/*
 * Stand-in for the animation library's Animation: its length, its value at a play time, and
 * whether it has ended by then (times in nanoseconds).
 */
package unnamed;

public interface FrameAnimation {
    long durationNanos();

    Object valueAt(long playTimeNanos);

    default boolean isFinishedAt(long playTimeNanos) {
        return playTimeNanos >= durationNanos();
    }
}
