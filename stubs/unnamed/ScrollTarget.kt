/*
 * Stand-in for the foundation library's ScrollScope: scrolls by a delta and answers how much of it
 * was consumed.
 */
package unnamed

interface ScrollTarget {
    fun scrollBy(delta: Float): Float
}
