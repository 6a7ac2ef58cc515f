/*
 * Stand-in for the layout library's cached contents that MeasureCache holds. Nothing is called on
 * it.
 */
package unnamed;

public class CacheContents {
}
