/*
 * Stand-in for the Compose runtime's SnapshotIdSet: a set of snapshot ids, kept as two 64-bit
 * masks for the ids from lowerBound up (lowerSet, then upperSet for the next 64) and a sorted
 * array of the ids below lowerBound (belowBound, null when there are none).
 */
package unnamed;

import java.util.Arrays;

public final class IdSet {
    public static final IdSet EMPTY = new IdSet(0L, 0L, 0L, null);

    public final long upperSet;
    public final long lowerSet;
    public final long lowerBound;
    public final long[] belowBound;

    public IdSet(long upperSet, long lowerSet, long lowerBound, long[] belowBound) {
        this.upperSet = upperSet;
        this.lowerSet = lowerSet;
        this.lowerBound = lowerBound;
        this.belowBound = belowBound;
    }

    /** This set without id. */
    public IdSet clear(long id) {
        long offset = id - lowerBound;
        if (offset >= 0 && offset < 64) {
            long mask = 1L << offset;
            return (lowerSet & mask) == 0 ? this : new IdSet(upperSet, lowerSet & ~mask, lowerBound, belowBound);
        }
        if (offset >= 64 && offset < 128) {
            long mask = 1L << (offset - 64);
            return (upperSet & mask) == 0 ? this : new IdSet(upperSet & ~mask, lowerSet, lowerBound, belowBound);
        }
        if (offset < 0 && belowBound != null) {
            int index = Arrays.binarySearch(belowBound, id);
            if (index >= 0) {
                long[] rest = new long[belowBound.length - 1];
                System.arraycopy(belowBound, 0, rest, 0, index);
                System.arraycopy(belowBound, index + 1, rest, index, rest.length - index);
                return new IdSet(upperSet, lowerSet, lowerBound, rest.length == 0 ? null : rest);
            }
        }
        return this;
    }
}
