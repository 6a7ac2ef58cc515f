/*
 * Stand-in for the layout library's measure result: the measured size, the alignment lines, the
 * owner that places the children, and release once the result is dropped.
 */
package unnamed;

import java.util.Map;

public interface MeasureOutcome extends MeasureLayout {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    UnaryFunction getOwner();

    void release();
}
