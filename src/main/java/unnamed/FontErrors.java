package unnamed;

public final class FontErrors {
    public static void fail(FontStatusCode code, String message) {
        throw new FontException(code, message, null);
    }

    /** The code a FontException carries; any other error is INTERNAL_ERROR. */
    public static FontStatusCode errorCode(Throwable error) {
        return error instanceof FontException ? ((FontException) error).code : FontStatusCode.INTERNAL_ERROR;
    }

    public static String errorMessage(Throwable error) {
        String message = error.getMessage();
        return message != null ? message : error.getClass().getSimpleName();
    }

    /**
     * The changed flags a composable hands on to the one it calls. No pass here skips, so they go
     * on as they are.
     */
    public static int changedFlags(int flags) {
        return flags;
    }
}
