/*
 * Stand-in for the ui library's ModifierNodeElement: makes its node and updates it; elements are
 * compared by value.
 */
package unnamed;

public abstract class AbstractNodeElement {
    public abstract Node createNode();

    public abstract void updateNode(Node node);

    @Override
    public abstract boolean equals(Object other);

    @Override
    public abstract int hashCode();
}
