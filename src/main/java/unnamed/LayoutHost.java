/*
 * Declares the callbacks a layout owner exposes: its line limit, measurer, style and owner,
 * storing a layout result, and invalidating, requesting or releasing its layout.
 */
package unnamed;

public interface LayoutHost extends LayoutBase {

	int getMaxLines();

	void invalidateLayout();

	void setLayoutResult(LayoutResult result);

	TextMeasurer getMeasurer();

	void requestLayout();

	LayoutHost getOwner();

	void releaseLayout();

	LayoutAlignment getTextStyle();
}
