/*
 * Stand-in for the ui library's typeface request cache: a request is answered from the cache, or
 * by deriving the family's typeface at the requested weight and style, which is then kept.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.HashMap;

public final class CacheEngine {
    public KeyResolver resolver;
    private final HashMap<LookupRequest, LookupResult> cache = new HashMap<>();

    public CacheEngine(KeyResolver resolver) {
        this.resolver = resolver;
    }

    public synchronized LookupResult lookup(LookupRequest request) {
        return cache.computeIfAbsent(request, key -> new LookupResult(Typeface.create(key.key.base, key.weight, key.style == 1)));
    }
}
