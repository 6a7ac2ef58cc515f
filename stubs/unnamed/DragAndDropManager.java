/*
 * Stand-in for the ui library's drag-and-drop manager of a host view.
 */
package unnamed;

public interface DragAndDropManager {
}
