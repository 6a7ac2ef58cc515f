/*
 * Stand-in for the session a DispatchCoroutine runs in: flow is its flow, if any, whose collect
 * gathers into the collector given (continuation passed on).
 */
package unnamed;

public final class DispatchSession {
    public Flow flow;

    /** The session's flow. */
    public interface Flow {
        Object collect(Object collector, Object continuation);
    }
}
