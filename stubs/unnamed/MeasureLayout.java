/*
 * Stand-in for the layout library's measure result under the name a layout scope returns it;
 * MeasureOutcome is one.
 */
package unnamed;

public interface MeasureLayout {
}
