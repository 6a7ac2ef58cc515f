/*
 * Stand-in for the ui library's LookaheadDelegate: its offset (packed ints, x high) and measure
 * result.
 */
package unnamed;

public abstract class LookaheadNode extends LookaheadBase {
    public long offset;

    public abstract MeasureOutcome getMeasureOutcome();
}
