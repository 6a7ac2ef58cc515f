/*
 * Stand-in for the ui library's receiver handed along a chain of nodes.
 */
package unnamed;

public interface PropertyReceiver {
}
