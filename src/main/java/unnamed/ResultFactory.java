package unnamed;

public final class ResultFactory {
    public static Object createFailure(Throwable exception) {
        return new FailureMarker(exception);
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return Math.max(minimum, Math.min(maximum, value));
    }
}
