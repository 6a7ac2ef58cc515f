/*
 * Stand-in for the result of a MeasuredLayoutBuilder: the sorted indexes, the measured entries by
 * index, the selected index, the alignment, and the sizes, offsets and order laid out from them.
 */
package unnamed;

public final class MeasuredLayout implements MeasureResult {
    public IntList indexes;
    public MutableMap entries;
    public int selectedIndex;
    public Alignment alignment;
    public int[] sizes;
    public float[] offsets;
    public float[] startOffsets;
    public float[] endOffsets;
    public int[] order;
}
