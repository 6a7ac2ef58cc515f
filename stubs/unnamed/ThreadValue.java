/*
 * Stand-in for the Compose runtime's SnapshotThreadLocal: a value per thread.
 */
package unnamed;

public final class ThreadValue extends ThreadLocal<Object> {
}
