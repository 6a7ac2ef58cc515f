/*
 * Stand-in for Kotlin's IntArray.copyInto: source[start until end] copied to destination at
 * destinationOffset (overlapping ranges allowed).
 */
package unnamed;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static void copyInto(int[] source, int[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
    }
}
