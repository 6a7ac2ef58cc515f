/*
 * Stand-in for the ui library's Measurable child.
 */
package unnamed;

public interface Measurable {
}
