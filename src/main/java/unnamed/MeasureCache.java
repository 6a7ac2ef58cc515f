/*
 * Holds a cached rectangle's four edges together with its contents and a timestamp.
 */
package unnamed;

public final class MeasureCache {

	public int left;

	public int right;

	public int bottom;

	public int top;

	public CacheContents contents;

	public long timestamp;
}
