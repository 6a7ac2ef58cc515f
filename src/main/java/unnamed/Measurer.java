/*
 * Single-method contract that turns a measure input into a measure result.
 */
package unnamed;

public interface Measurer {

	MeasureResult measure(MeasureInput scope);
}
