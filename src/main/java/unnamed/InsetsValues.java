/*
 * Mutable four-sided integer insets with field-by-field value equality.
 */
package unnamed;

/**
 * 边衬值。
 */
public final class InsetsValues {
    /**
     * 左值。
     */
    public int left;

    /**
     * 顶部值。
     */
    public int top;

    /**
     * 右值。
     */
    public int right;

    /**
     * 底部值。
     */
    public int bottom;

    /** The platform insets these values were read from, if any; insets gives one type's. */
    public android.view.WindowInsets platform;

    public android.graphics.Insets insets(int typeMask) {
        return platform.getInsets(typeMask);
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InsetsValues)) {
            return false;
        }
        return this.left == ((InsetsValues) o).left && this.top == ((InsetsValues) o).top && this.right == ((InsetsValues) o).right && this.bottom == ((InsetsValues) o).bottom;
    }

    @Override
    public final int hashCode() {
        // A 31-based fold over left, top, right and bottom; 1, 2, 3, 4 gives ((1*31+2)*31+3)*31+4
        // = 31810. The fields are mutable, so changing one after the object is put into a hash set
        // changes its hash.
        return ((((this.left * 31) + this.top) * 31) + this.right) * 31 + this.bottom;
    }

    @Override
    public final String toString() {
        return "InsetsValues(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ')';
    }
}
