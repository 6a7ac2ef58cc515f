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

    /**
     * Stand-in for the timeout runner a ContinuationImpl frame re-enters: a frame that was resumed
     * (label's sign bit set) answers its result, a new one suspends.
     */
    public static Object runWithTimeout(long timeMillis, Object block, ContinuationImpl frame) {
        return frame.label < 0 ? frame.result : kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** The platform insets as InsetsValues. */
    public static InsetsValues toInsets(android.graphics.Insets insets) {
        InsetsValues values = new InsetsValues();
        values.left = insets.left;
        values.top = insets.top;
        values.right = insets.right;
        values.bottom = insets.bottom;
        return values;
    }

    public static float clamp(float value, float minimum, float maximum) {
        return Math.max(minimum, Math.min(maximum, value));
    }

    /** Kotlin's Result.throwOnFailure. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
