/*
 * Stand-in for the second wrapper a DispatchCoroutine puts around its collector (other modes).
 */
package unnamed;

public final class OtherCollectorWrapper {
    public final DispatchCollector collector;

    public OtherCollectorWrapper(DispatchCollector collector) {
        this.collector = collector;
    }
}
