/*
 * Stand-in for the first wrapper a DispatchCoroutine puts around its collector (modes 0 and 1).
 */
package unnamed;

public final class rm0 {
    public final sm0 collector;

    public rm0(sm0 collector) {
        this.collector = collector;
    }
}
