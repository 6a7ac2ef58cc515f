/*
 * Mutable holder for per-side padding and margin spacings, plus an enabled flag, two border styles
 * and a decoration; it has no behavior of its own.
 */
package unnamed;

public final class TextLayoutConfig {

	public static final int NO_FLAGS = 0;

	public Spacing leftPadding;
	public Spacing rightPadding;
	public Spacing topPadding;
	public Spacing bottomPadding;

	public Spacing leftMargin;
	public Spacing rightMargin;
	public Spacing topMargin;
	public Spacing bottomMargin;

	public boolean enabled;
	public BorderStyle borderBrush;
	public BorderStyle borderStroke;
	public Decoration decoration;

}
