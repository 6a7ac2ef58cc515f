/*
 * Stand-in for the layout library's merger of a last-line alignment: of two positions the lower
 * one, the larger, wins.
 */
package unnamed;

public final class LastLineMerger implements AlignmentLine.Merger {
    public static final LastLineMerger INSTANCE = new LastLineMerger();

    @Override
    public Integer merge(Integer first, Integer second) {
        return Math.max(first, second);
    }
}
