/*
 * Stand-in for the layout library's measure result: the measured size, the alignment lines, the
 * owner that places the children, and release once the result is dropped.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface MeasureOutcome {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    Function1<Object, Object> getOwner();

    void release();
}
