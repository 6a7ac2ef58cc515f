/*
 * Stand-in for a recompose scope in a slot table: the composition that owns it, and whether it
 * must compose again.
 */
package unnamed

class RecomposeScopeEntry {
    @JvmField
    var owner: TrackedComposition? = null
    @JvmField
    var invalid = false
}
