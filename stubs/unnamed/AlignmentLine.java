/*
 * Stand-in for the layout library's alignment line: a line that children report a position for,
 * with the merger that resolves two positions reported for the same line.
 */
package unnamed;

public class AlignmentLine {
    public final Merger merger;

    public AlignmentLine(Merger merger) {
        this.merger = merger;
    }

    /** Resolves two positions reported for the same line to one. */
    public interface Merger {
        Integer merge(Integer first, Integer second);
    }
}
