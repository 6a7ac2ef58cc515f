/*
 * Stand-in for the ui library's Modifier.Node base.
 */
package unnamed;

public abstract class ModifierNode {
}
