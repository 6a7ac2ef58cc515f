/*
 * Stand-in for the Compose runtime's global snapshot registry: its lock, the apply observers
 * (replaced, never changed in place), and advanceGlobal, which runs the action under the lock
 * and tells each apply observer that the global snapshot moved on.
 */
package unnamed

object SnapshotRegistry {
    @JvmField
    val lock = Any()
    @JvmField
    var applyObservers: List<Any?> = emptyList()
    @JvmField
    val noOpAction: (Any?) -> Unit = {}

    @JvmStatic
    fun advanceGlobal(action: (Any?) -> Unit) {
        val observers = synchronized(lock) {
            action(null)
            applyObservers
        }
        for (observer in observers) {
            (observer as SnapshotObserver).changed()
        }
    }
}
