/*
 * Stand-in for the block a snapshot flow reads its value with.
 */
package unnamed

interface ValueReader {
    fun read(): Any?
}
