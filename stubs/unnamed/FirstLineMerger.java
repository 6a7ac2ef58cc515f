/*
 * Stand-in for the layout library's merger of a first-line alignment: of two positions the upper
 * one, the smaller, wins.
 */
package unnamed;

public final class FirstLineMerger implements AlignmentLine.Merger {
    public static final FirstLineMerger INSTANCE = new FirstLineMerger();

    @Override
    public Integer merge(Integer first, Integer second) {
        return Math.min(first, second);
    }
}
