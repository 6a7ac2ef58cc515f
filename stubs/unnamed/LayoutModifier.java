/*
 * Stand-in for the ui library's Modifier a layout is given.
 */
package unnamed;

public interface LayoutModifier {
}
