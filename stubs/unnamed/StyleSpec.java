/*
 * Stand-in for the ui library's FontStyle: 0 normal, 1 italic.
 */
package unnamed;

public final class StyleSpec {
    public final int style;

    public StyleSpec(int style) {
        this.style = style;
    }
}
