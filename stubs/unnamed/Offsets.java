/*
 * Stand-in for the ui library's packed offset helpers: x and y are two floats packed in a long,
 * x in the upper 32 bits. of packs and x and y read them; add sums two offsets; equal offsets have
 * equal packed values; describe prints Offset(x, y) with one decimal, or Offset.Unspecified for
 * the NaN pair.
 */
package unnamed;

import java.util.Locale;

public final class Offsets {
    private static final long UNSPECIFIED = 0x7FC000007FC00000L;

    private Offsets() {
    }

    public static long of(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >>> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public static boolean areEqual(long offset, long other) {
        return offset == other;
    }

    public static long add(long offset, long other) {
        return of(x(offset) + x(other), y(offset) + y(other));
    }

    public static String describe(long offset) {
        if (offset == UNSPECIFIED) {
            return "Offset.Unspecified";
        }
        return String.format(Locale.ROOT, "Offset(%.1f, %.1f)", x(offset), y(offset));
    }
}
