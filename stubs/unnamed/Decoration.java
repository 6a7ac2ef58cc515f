/*
 * Stand-in for the ui library's text decoration that TextLayoutConfig holds. Nothing is called on
 * it.
 */
package unnamed;

public class Decoration {
}
