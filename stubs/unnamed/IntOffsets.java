/*
 * Stand-in for the ui library's Offset + IntOffset: a point (packed floats, x high) moved by an
 * integer offset (packed ints, x high).
 */
package unnamed;

public final class IntOffsets {
    private IntOffsets() {
    }

    public static long offsetBy(long point, long offset) {
        float x = Float.intBitsToFloat((int) (point >>> 32)) + (int) (offset >> 32);
        float y = Float.intBitsToFloat((int) point) + (int) offset;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
