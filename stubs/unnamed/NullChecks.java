/*
 * Stand-in for the Kotlin library's null test.
 */
package unnamed;

public final class NullChecks {
    private NullChecks() {
    }

    public static boolean isNull(Object value) {
        return value == null;
    }
}
