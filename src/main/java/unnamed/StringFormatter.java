/*
 * Small helpers: plain string concatenation, and single steps for building a combined hash code.
 */
package unnamed;

public final class StringFormatter {
    /**
     * No separator is added between the parts, so format("v", 10) gives "v10".
     */
    public static String format(String prefix, int value) {
        return prefix + value;
    }

    public static String format(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int mixLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /**
     * One hash-combining step: add the value's hash to the running hash, then multiply, with int
     * overflow wrapping silently; for example, mix(5, 1, 31) gives (1 + 5) * 31 = 186.
     */
    public static int mix(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false.
     */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** A builder holding the given parts in order, for the caller to append to. */
    public static StringBuilder builderOf(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
