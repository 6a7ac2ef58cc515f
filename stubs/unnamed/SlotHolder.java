/*
 * Stand-in for the ui library's composition owner: the host view it composes into.
 */
package unnamed;

public final class SlotHolder {
    public MessageHandler view;
}
