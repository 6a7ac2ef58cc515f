/*
 * Stand-in for the ui library's NodeCoordinator: its layer, its position (packed ints, x high),
 * the coordinator that wraps it, its lookahead, its measure result and its alignment lines.
 */
package unnamed;

public abstract class Coordinator {
    public OwnedLayer layer;
    public long position;
    public Coordinator wrappedBy;

    public abstract LookaheadNode getLookahead();

    public abstract MeasureOutcome getMeasureOutcome();

    public abstract int alignmentValue(AlignmentLine line);
}
