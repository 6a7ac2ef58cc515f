package unnamed;

public final class StringUtils {
    public static CharSequence trim(CharSequence text) {
        return text.toString().strip();
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().isBlank();
    }

    /** Index of part in text from flags' start, or -1; flags is kept for the callers' form. */
    public static int indexOf(int flags, String text, String part, boolean ignoreCase) {
        return ignoreCase ? text.toLowerCase().indexOf(part.toLowerCase()) : text.indexOf(part);
    }
}
