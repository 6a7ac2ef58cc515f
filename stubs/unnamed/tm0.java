/*
 * Stand-in for the second wrapper a DispatchCoroutine puts around its collector (other modes).
 */
package unnamed;

public final class tm0 {
    public final sm0 collector;

    public tm0(sm0 collector) {
        this.collector = collector;
    }
}
