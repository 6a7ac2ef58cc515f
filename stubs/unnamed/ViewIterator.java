/*
 * Stand-in for AndroidX's ViewGroup.children iterator.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Iterator;

/**
 * Iterates group's children, which must be set first; past the end next gives null, unlike
 * AndroidX, which throws IndexOutOfBoundsException.
 */
public final class ViewIterator implements Iterator<Object> {
    public final int kind;
    public ViewGroup group;
    private int index;

    public ViewIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < group.getChildCount();
    }

    @Override
    public Object next() {
        return group.getChildAt(index++);
    }
}
