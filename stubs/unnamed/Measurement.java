/*
 * Stand-in for the animation library's measured form of an Interpolator, the result its measure
 * returns.
 */
package unnamed;

public interface Measurement extends MeasureResult {
}
