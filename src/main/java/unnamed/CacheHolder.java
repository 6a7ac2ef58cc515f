/*
 * Creates one shared CacheStore, configured with CacheConfig(19), when the class initializes.
 */
package unnamed;

public abstract class CacheHolder {

	public static final CacheStore defaultCache;

	static {
		CacheConfig config = new CacheConfig(19);
		defaultCache = new CacheStore(config);
	}
}
