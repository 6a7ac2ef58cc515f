/*
 * Stand-in for a composition a recomposer knows: the entries of its slot table, and invalidate,
 * which marks one of its scopes for recomposition.
 */
package unnamed

class TrackedComposition {
    @JvmField
    val table = Table()

    fun invalidate(scope: RecomposeScopeEntry, instance: Any?) {
        scope.invalid = true
    }

    /** The slot table's entries. */
    class Table {
        @JvmField
        val entries = ArrayList<Any?>()
    }
}
