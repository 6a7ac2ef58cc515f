/*
 * Stand-in for the ui library's colour constructor: an sRGB colour from a 32-bit ARGB value,
 * packed as Colors reads it.
 */
package unnamed;

public final class UiKit {
    private UiKit() {
    }

    public static long color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
