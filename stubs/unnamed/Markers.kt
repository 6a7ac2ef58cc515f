/*
 * Stand-in for the persistent collections' end-of-links marker.
 */
package unnamed

object Markers {
    @JvmField
    val END = Any()
}
