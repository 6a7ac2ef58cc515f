/*
 * Stand-in for the collector a DispatchCoroutine hands to its session's flow.
 */
package unnamed;

public interface DispatchCollector {
}
