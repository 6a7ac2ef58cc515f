/*
 * Stand-in for the first wrapper a DispatchCoroutine puts around its collector (modes 0 and 1).
 */
package unnamed;

public final class CollectorWrapper {
    public final DispatchCollector collector;

    public CollectorWrapper(DispatchCollector collector) {
        this.collector = collector;
    }
}
