package unnamed;

public final class Preconditions {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed check with Kotlin's default message. */
    public static void fail() {
        fail("Check failed.");
    }
}
