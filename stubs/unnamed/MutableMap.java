/*
 * Stand-in for androidx.collection's MutableIntObjectMap: put fills the key's slot, or the first
 * empty one after its hash, and doubles the slots when they run out.
 */
package unnamed;

public final class MutableMap extends IntKeyMap {
    public MutableMap(int capacity) {
        super(capacity);
    }

    public void put(int key, Object value) {
        int slot = find(key);
        if (slot < 0) {
            if (count == keys.length) {
                grow();
            }
            slot = Math.floorMod(Integer.hashCode(key), keys.length);
            while (isFull(slot)) {
                slot = (slot + 1) % keys.length;
            }
            keys[slot] = key;
            setByte(slot, 0);
            count++;
        }
        values[slot] = value;
    }

    private void grow() {
        int[] oldKeys = keys;
        Object[] oldValues = values;
        IntKeyMap old = new IntKeyMap(0);
        old.metadata = metadata;
        MutableMap bigger = new MutableMap(keys.length * 2 + 1);
        for (int slot = 0; slot < oldKeys.length; slot++) {
            if (old.isFull(slot)) {
                bigger.put(oldKeys[slot], oldValues[slot]);
            }
        }
        keys = bigger.keys;
        values = bigger.values;
        metadata = bigger.metadata;
    }
}
