/*
 * Stand-in for the ui library's Offset + IntOffset: a point (packed floats, x high) moved by an
 * integer offset (packed ints, x high).
 */
package unnamed;

public final class IntOffsets {
    private IntOffsets() {
    }

    public static long offsetBy(long point, long offset) {
        return Offsets.of(Offsets.x(point) + (int) (offset >> 32), Offsets.y(point) + (int) offset);
    }
}
