/*
 * Stand-in for the session a DispatchCoroutine runs in: t is its flow, if any, whose a collects
 * into the collector given (continuation passed on).
 */
package unnamed;

public final class tf {
    public Target t;

    /** The session's flow. */
    public interface Target {
        Object a(Object collector, Object continuation);
    }
}
