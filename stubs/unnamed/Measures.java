/*
 * Stand-in for the material library's text button defaults: gathers the values into a Measure.
 */
package unnamed;

public final class Measures {
    private Measures() {
    }

    public static Measure measure(long textSize, long lineHeight, long color, long letterSpacing, Composer composer, int flags) {
        Measure measure = new Measure();
        measure.textSize = textSize;
        measure.lineHeight = lineHeight;
        measure.color = color;
        measure.letterSpacing = letterSpacing;
        return measure;
    }
}
