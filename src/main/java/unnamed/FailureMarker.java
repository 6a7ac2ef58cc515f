/*
 * The failure value of a caught call: ResultFactory.createFailure wraps the throwable, and
 * ResultChecks.exceptionOrNull hands it back.
 */
package unnamed;

public final class FailureMarker {
    public final Throwable exception;

    public FailureMarker(Throwable exception) {
        this.exception = exception;
    }
}
