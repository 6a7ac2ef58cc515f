/*
 * Stand-in for the Compose runtime's global snapshot state: the lock, the open ids, the current
 * snapshot per thread, and the pinned ids (each pin has an index, which releasePin frees).
 */
package unnamed;

import java.util.ArrayList;

public final class SnapshotGlobals {
    public static final Object lock = new Object();
    public static final ThreadValue current = new ThreadValue();
    public static final Pins pinned = new Pins();
    public static IdSet openIds = IdSet.EMPTY;

    private SnapshotGlobals() {
    }

    public static void releasePin(int index) {
        synchronized (lock) {
            pinned.remove(index);
        }
    }

    /** Pinned ids by index; freed indexes are used again. */
    public static final class Pins {
        private final ArrayList<Long> ids = new ArrayList<>();

        public int add(long id) {
            int index = ids.indexOf(null);
            if (index < 0) {
                ids.add(id);
                return ids.size() - 1;
            }
            ids.set(index, id);
            return index;
        }

        void remove(int index) {
            ids.set(index, null);
        }
    }
}
