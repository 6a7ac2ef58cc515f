/*
 * Stand-in for the ui library's spacing value (a padding or margin) that TextLayoutConfig holds.
 * Nothing is called on it.
 */
package unnamed;

public class Spacing {
}
