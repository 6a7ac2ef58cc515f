/*
 * Stand-in for the layout library's horizontal arrangement, which also sees the layout direction.
 */
package unnamed;

public interface ArrangementSpec {
    void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPosition);
}
