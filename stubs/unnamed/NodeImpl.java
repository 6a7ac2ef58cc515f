/*
 * Stand-in for the text library's simple text node: the values its element hands it, the cached
 * paragraph and measurer, and its layout state, made on first use.
 */
package unnamed;

public final class NodeImpl extends Node {
    public TextStyle keyBinding;
    public LayoutSpec layoutRef;
    public ContentSpec contentRef;
    public ShapeSpec shapeRef;
    public int elevation;
    public boolean enabled;
    public int paddingStart;
    public int paddingEnd;
    public Object cachedValue;
    public Object measurer;
    private ParagraphLayout layoutState;

    public ParagraphLayout getLayoutState() {
        if (layoutState == null) {
            layoutState = new ParagraphLayout();
        }
        return layoutState;
    }
}
