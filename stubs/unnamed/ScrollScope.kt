/*
 * Stand-in for the foundation library's nested scroll scope: scrolls by an offset (two floats
 * packed, x high) from a source and answers the offset consumed.
 */
package unnamed

interface ScrollScope {
    fun scrollBy(source: Int, offset: Long): Long
}
