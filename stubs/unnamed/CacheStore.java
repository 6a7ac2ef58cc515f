/*
 * Stand-in for the text library's shared cache, created once by CacheHolder with its settings.
 */
package unnamed;

public final class CacheStore {
    public final CacheConfig config;

    public CacheStore(CacheConfig config) {
        this.config = config;
    }
}
