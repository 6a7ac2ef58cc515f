/*
 * Stand-in for the text library's paragraph layout cache: the values the next layout uses; an
 * update drops the laid-out result.
 */
package unnamed;

public final class ParagraphLayout {
    public TextStyle text;
    public LayoutSpec style;
    public ContentSpec content;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public Object placeholders;
    public Object layout;

    public void updateLayout(TextStyle text, LayoutSpec style, ContentSpec content, int overflow, boolean softWrap,
            int maxLines, int minLines, Object placeholders) {
        this.text = text;
        this.style = style;
        this.content = content;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.layout = null;
    }
}
