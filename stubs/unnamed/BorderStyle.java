/*
 * Stand-in for the ui library's border brush or stroke that TextLayoutConfig holds. Nothing is
 * called on it.
 */
package unnamed;

public class BorderStyle {
}
