package unnamed;

public final class ResultFactory {
    public static Object createFailure(Throwable exception) {
        return new FailureMarker(exception);
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return Math.max(minimum, Math.min(maximum, value));
    }

    /** The lifecycle owner tagged on the view or one of its parents (AndroidX's findViewTreeLifecycleOwner). */
    public static Object findLifecycleOwner(android.view.View view) {
        return SavedStateOwnerLookup.findTag(view, 2131034216);
    }
}
