/*
 * Base for iterators over the first size slots of an array. Subclasses supply next, and reset lets
 * one instance be reused for another array and position.
 */
package unnamed;

import java.util.Iterator;

/**
 * 只读数组迭代器。
 */
public abstract class ReadOnlyArrayIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    /**
     * 被迭代的数组。
     */
    public Object[] array;

    /**
     * 数组中对象的数量。
     */
    public int size;

    /**
     * 迭代器的当前索引。
     */
    public int index;

    public ReadOnlyArrayIterator() {
        ArrayNode parent = ArrayNode.EMPTY;
        // Starts on the shared empty buffer with size 0, so hasNext is false until reset is
        // called.
        this.array = parent.buffer;
    }

    /**
     * 重置迭代器。
     *
     * @param array 数组。
     * @param size 数组大小。
     * @param index 数组元素索引。
     */
    public final void reset(Object[] array, int size, int index) {
        this.array = array;
        this.size = size;
        this.index = index;
    }

    /**
     * 是否还有下一个元素。
     *
     * @return 是否还有下一个元素。
     */
    @Override
    public final boolean hasNext() {
        // size is taken as given and bounds iteration even when the array is longer; index starts
        // wherever reset put it.
        return this.index < this.size;
    }

    /**
     * 抛出一个异常，因为集合是只读的，并不提供该方法。
     */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
