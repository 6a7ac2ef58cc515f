/*
 * Stand-in for the ui library's node that takes each forwarded receiver.
 */
package unnamed;

public interface PropertyNode {
    void forward(PropertyReceiver receiver);
}
