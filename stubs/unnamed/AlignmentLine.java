/*
 * Stand-in for the layout library's alignment line: a line that children report a position for,
 * with the merger that resolves two positions reported for the same line.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public class AlignmentLine {
    public final Function2<Integer, Integer, Integer> merger;

    public AlignmentLine(Function2<Integer, Integer, Integer> merger) {
        this.merger = merger;
    }
}
