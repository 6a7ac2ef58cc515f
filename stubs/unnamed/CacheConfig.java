/*
 * Stand-in for the text library's cache settings: the capacity CacheHolder creates its shared
 * CacheStore with.
 */
package unnamed;

public final class CacheConfig {
    public final int capacity;

    public CacheConfig(int capacity) {
        this.capacity = capacity;
    }
}
