/*
 * Stand-in for the runtime's persistent array node: EMPTY holds the shared empty buffer that a new
 * ReadOnlyArrayIterator starts on.
 */
package unnamed;

public final class ArrayNode {
    public static final ArrayNode EMPTY = new ArrayNode(new Object[0]);

    public final Object[] buffer;

    public ArrayNode(Object[] buffer) {
        this.buffer = buffer;
    }
}
