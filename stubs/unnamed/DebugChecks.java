/*
 * Stand-in for the ui library's requirement failure.
 */
package unnamed;

public final class DebugChecks {
    private DebugChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
