/*
 * Stand-in for the animation library's result of a Measurer. It declares nothing.
 */
package unnamed;

public interface MeasureResult {
}
