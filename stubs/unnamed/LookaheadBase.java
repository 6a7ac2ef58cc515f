/*
 * Stand-in for the ui library's lookahead delegate base: its alignment lines.
 */
package unnamed;

public abstract class LookaheadBase {
    public abstract int alignmentValue(AlignmentLine line);
}
