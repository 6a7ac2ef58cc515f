/*
 * Stand-in for the ui library's Modifier a layout is given; it is a UiModifier.
 */
package unnamed;

public interface LayoutModifier extends UiModifier {
}
