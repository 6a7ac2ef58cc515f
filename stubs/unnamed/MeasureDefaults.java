/*
 * Stand-in for the empty sizes, offsets and order a new measured layout starts with.
 */
package unnamed;

public final class MeasureDefaults {
    public static final int[] defaultSizes = new int[0];
    public static final float[] defaultOffsets = new float[0];
    public static final int[] defaultOrder = new int[0];

    private MeasureDefaults() {
    }
}
