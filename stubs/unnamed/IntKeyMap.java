/*
 * Stand-in for androidx.collection's IntObjectMap, in its open-addressing layout: slots of keys and
 * values, and one metadata byte per slot packed eight to a long (0x80 empty, below 0x80 full; an
 * 0xFF sentinel ends the slots). With capacity 8k + 7 there are k + 2 longs, so a reader walking
 * groups 0 to length - 2, the last one with 7 slots, sees every slot.
 */
package unnamed;

import java.util.Arrays;

public class IntKeyMap {
    public int count;
    public int[] keys;
    public Object[] values;
    public long[] metadata;

    IntKeyMap(int capacity) {
        int groups = (capacity + 7) / 8;
        int slots = 8 * groups + 7;
        keys = new int[slots];
        values = new Object[slots];
        metadata = new long[groups + 2];
        Arrays.fill(metadata, 0x8080808080808080L);
        setByte(slots, 0xFF);
    }

    final void setByte(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    final boolean isFull(int slot) {
        return ((metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF) < 0x80;
    }

    /** The slot holding key, or -1. */
    final int find(int key) {
        for (int i = 0, slot = Math.floorMod(Integer.hashCode(key), keys.length); i < keys.length; i++, slot = (slot + 1) % keys.length) {
            if (!isFull(slot)) {
                return -1;
            }
            if (keys[slot] == key) {
                return slot;
            }
        }
        return -1;
    }

    public boolean containsKey(int key) {
        return find(key) >= 0;
    }
}
