/*
 * Stand-in for the coroutine library's debug helper: an object's identity hash in hex, as task
 * descriptions print it.
 */
package unnamed;

public final class Hashes {
    private Hashes() {
    }

    public static String identity(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
