/*
 * Fixed measure result that returns its stored width, height, alignment-line map and owner
 * function; release does nothing.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * 布局测量。
 */
public final class LayoutMeasure implements MeasureOutcome {
    /**
     * 宽度。
     */
    public int width;

    /**
     * 高度。
     */
    public int height;
    public Map alignmentLines;
    public Function1<Object, Object> owner;
    public ShapeSpec shape;

    @Override
    public final Map getAlignmentLines() {
        // The stored map itself is returned, so all callers share it.
        return this.alignmentLines;
    }

    @Override
    public final void release() {
        // 空实现
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Function1<Object, Object> getOwner() {
        return this.owner;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
