/*
 * An unchecked error carrying the status code that FontErrors.errorCode reads back.
 */
package unnamed;

public final class FontException extends RuntimeException {
    public final FontStatusCode code;

    public FontException(FontStatusCode code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
