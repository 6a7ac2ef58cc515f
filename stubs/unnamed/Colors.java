/*
 * Stand-in for the ui library's packed colour helpers. A colour is a long: for sRGB the 32-bit
 * ARGB value sits in the upper half and the lower half is zero. Two colours are equal when their
 * packed values are; describe prints the components as the library does, e.g.
 * Color(0.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1).
 */
package unnamed;

public final class Colors {
    private Colors() {
    }

    /** The 32-bit ARGB value of a packed sRGB colour. */
    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    public static boolean areEqual(long color, long other) {
        return color == other;
    }

    public static String describe(long color) {
        int argb = argb(color);
        return "Color(" + ((argb >> 16) & 0xFF) / 255f + ", " + ((argb >> 8) & 0xFF) / 255f + ", "
                + (argb & 0xFF) / 255f + ", " + ((argb >>> 24) & 0xFF) / 255f + ", sRGB IEC61966-2.1)";
    }
}
