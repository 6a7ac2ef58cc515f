/*
 * Stand-in for the layout library's vertical arrangement: places children of the given sizes
 * within totalSize, writing each child's position to output.
 */
package unnamed;

public interface Arrangement {
    void arrange(int totalSize, LayoutScope scope, int[] input, int[] output);
}
