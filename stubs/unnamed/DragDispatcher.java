/*
 * Stand-in for the ui library's dispatcher that starts a drag from the host view.
 */
package unnamed;

public interface DragDispatcher {
}
