/*
 * Gives the FailureMarker's exception, or null for any other value, null itself included.
 */
package unnamed;

public final class ResultChecks {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof FailureMarker ? ((FailureMarker) result).exception : null;
    }
}
