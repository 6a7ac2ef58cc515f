/*
 * Stand-in for androidx.collection's MutableIntList.
 */
package unnamed;

import java.util.Arrays;

public final class IntList {
    public int[] elements;
    public int size;

    public IntList(int capacity) {
        elements = new int[capacity];
    }

    public void ensureCapacity(int capacity) {
        if (elements.length < capacity) {
            elements = Arrays.copyOf(elements, Math.max(capacity, elements.length * 3 / 2));
        }
    }

    public void add(int element) {
        ensureCapacity(size + 1);
        // No return value; the library's add returns true.
        elements[size++] = element;
    }
}
