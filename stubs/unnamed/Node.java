/*
 * Stand-in for the ui library's Modifier.Node: whether it is attached, and the host view that
 * holds it.
 */
package unnamed;

public abstract class Node {
    public boolean attached;
    public MessageHandler owner;
}
