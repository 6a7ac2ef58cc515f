/*
 * Stand-in for the ui library's colour producer a text node is given.
 */
package unnamed;

public interface ShapeSpec {
}
