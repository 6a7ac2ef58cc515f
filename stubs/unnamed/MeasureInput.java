/*
 * Stand-in for the animation library's input to a Measurer. It declares nothing.
 */
package unnamed;

public interface MeasureInput {
}
