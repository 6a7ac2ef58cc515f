/*
 * Stand-in for the ui library's Color: a packed colour (see Colors); UNSPECIFIED is the library's
 * marker for "no colour".
 */
package unnamed;

public final class ColorValue {
    public static final long UNSPECIFIED = 16L;

    public final long value;

    public ColorValue(int argb) {
        value = ((long) argb) << 32;
    }

    public int argb() {
        return Colors.argb(value);
    }
}
