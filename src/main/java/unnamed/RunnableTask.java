/*
 * Wraps a Runnable as a BaseTask that carries a scheduled time and a blocking flag.
 */
package unnamed;

public final class RunnableTask extends BaseTask {
    public Runnable runnable;

    public RunnableTask(long time, boolean blocking) {
        super(time, blocking);
    }

    @Override
    public final void run() {
        // runnable must be set before run or toString is called, or a NullPointerException
        // follows.
        runnable.run();
    }

    @Override
    public final String toString() {
        // The text lists the runnable's class name with its identity hash, then the time and the
        // blocking mode.
        StringBuilder sb = new StringBuilder("Task[");
        Runnable r = runnable;
        sb.append(r.getClass().getSimpleName())
          .append('@')
          .append(Hashes.identity(r))
          .append(", ")
          .append(scheduledAt)
          .append(", ")
          .append(blocking ? "Blocking" : "Non-blocking")
          .append(']');
        return sb.toString();
    }
}
