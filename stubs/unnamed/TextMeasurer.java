/*
 * Stand-in for the ui library's inner coordinator of a layout node (its measurer).
 */
package unnamed;

public abstract class TextMeasurer extends Coordinator {
}
