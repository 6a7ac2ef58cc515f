/*
 * Stand-in for the ui library's colour constructor: an sRGB colour from a 32-bit ARGB value,
 * packed as Colors reads it; and its Box, render, which composes the content (the modifier lays
 * nothing out here).
 */
package unnamed;

public final class UiKit {
    private UiKit() {
    }

    public static long color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static void render(UiModifier modifier, Transform content, Composer composer, int flags, int defaults) {
        content.apply(composer, flags);
    }
}
