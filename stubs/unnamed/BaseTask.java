/*
 * Stand-in for the coroutine scheduler's task: a Runnable with the time it was scheduled at and
 * whether it may block.
 */
package unnamed;

public abstract class BaseTask implements Runnable {
    public long scheduledAt;
    public boolean blocking;

    public BaseTask(long scheduledAt, boolean blocking) {
        this.scheduledAt = scheduledAt;
        this.blocking = blocking;
    }
}
