/*
 * Stand-in for the text a simple text node shows, with its font family and weight.
 */
package unnamed;

public final class TextStyle {
    public Object family;
    public Object weight;
}
