/*
 * Stand-in for the layout library's placement helpers: children one after another from the start,
 * or packed against the end of totalSize. With reverse the children are taken last first. Also the
 * animation library's vector copy.
 */
package unnamed;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static void placeFromStart(int[] sizes, int[] outPosition, boolean reverse) {
        place(0, sizes, outPosition, reverse);
    }

    public static void placeFromEnd(int totalSize, int[] sizes, int[] outPosition, boolean reverse) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        place(totalSize - consumed, sizes, outPosition, reverse);
    }

    private static void place(int start, int[] sizes, int[] outPosition, boolean reverse) {
        int current = start;
        for (int i = 0; i < sizes.length; i++) {
            int index = reverse ? sizes.length - 1 - i : i;
            outPosition[index] = current;
            current += sizes[index];
        }
    }

    /** A copy of the vector, so the animation state does not share the caller's components. */
    public static AnimationVector copyVector(AnimationVector vector) {
        return new AnimationVector(vector.values.clone());
    }
}
