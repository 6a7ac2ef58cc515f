/*
 * Makes daemon threads that all share one fixed name; being daemons, they never keep the JVM from
 * exiting.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable task) {
        Thread thread = new Thread(task, "OFont-takeover");
        thread.setDaemon(true);
        return thread;
    }
}
