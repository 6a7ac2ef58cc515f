/*
 * Immutable pair of packed long colors for selection handles and the selection background, with
 * value equality through Colors.
 */
package unnamed;

/**
 * 选定颜色。
 */
public final class SelectionColors {
    /**
     * 选择句柄颜色。
     */
    public final long selectionHandleColor;

    /**
     * 选择背景颜色。
     */
    public final long selectionBackgroundColor;

    /**
     * 构造器。
     *
     * @param selectionHandleColor 选择句柄颜色。
     * @param selectionBackgroundColor 选择背景颜色。
     */
    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    /**
     * Compares the handle color, then the background color, with Colors.areEqual, and
     * returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof SelectionColors)) {
            return false;
        }

        SelectionColors that = (SelectionColors) o;
        if (!Colors.areEqual(this.selectionHandleColor, that.selectionHandleColor)) {
            return false;
        }

        if (!Colors.areEqual(this.selectionBackgroundColor, that.selectionBackgroundColor)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two raw long hashes as background plus 31 times handle; handle hash 2 and
        // background hash 5 give 67.
        long handleColor = this.selectionHandleColor;
        int handleHash = Long.hashCode(handleColor);
        long backgroundColor = this.selectionBackgroundColor;
        return Long.hashCode(backgroundColor) + handleHash * 31;
    }

    @Override
    public final String toString() {
        // Each color is formatted with Colors.describe rather than printed as a raw long.
        return "SelectionColors(selectionHandleColor=" + ((Object) Colors.describe(this.selectionHandleColor)) + ", selectionBackgroundColor=" + ((Object) Colors.describe(this.selectionBackgroundColor)) + ')';
    }
}
