/*
 * Stand-in for the ui library's TextStyle: its layout metrics and its colour. isEquivalent says
 * two styles draw alike.
 */
package unnamed;

public final class LayoutSpec {
    public final Metrics metrics;
    public final long color;

    public LayoutSpec(Metrics metrics, long color) {
        this.metrics = metrics;
        this.color = color;
    }

    public boolean isEquivalent(LayoutSpec other) {
        return this == other || color == other.color && metrics.isSame(other.metrics);
    }

    /** What lays text out: size and line height in sp. */
    public static final class Metrics {
        public final float fontSize;
        public final float lineHeight;

        public Metrics(float fontSize, float lineHeight) {
            this.fontSize = fontSize;
            this.lineHeight = lineHeight;
        }

        public boolean isSame(Metrics other) {
            return fontSize == other.fontSize && lineHeight == other.lineHeight;
        }
    }
}
