/*
 * Stand-in for the layout library's measure scope: its layout direction, and createLayout, which
 * makes the measure result of a layout.
 */
package unnamed;

import java.util.Map;

public interface LayoutScope {
    MeasureOutcome createLayout(int width, int height, Map lines, ShapeSpec rulers, ShapeSpec placement);

    LayoutDirection getLayoutDirection();
}
