/*
 * Stand-in for the collection library's scatter map as a semantics configuration holds it: values
 * by key, getOrNull giving null for an absent key.
 */
package unnamed;

import java.util.HashMap;

public final class PropertyMap {
    public final HashMap<Object, Object> entries = new HashMap<>();

    public Object getOrNull(Object key) {
        return entries.get(key);
    }
}
