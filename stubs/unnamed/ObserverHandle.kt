/*
 * Stand-in for the handle of a registered apply observer: dispose takes it out of the registry.
 */
package unnamed

class ObserverHandle {
    @JvmField
    var observer: Any? = null

    fun dispose() {
        synchronized(SnapshotRegistry.lock) {
            SnapshotRegistry.applyObservers = SnapshotRegistry.applyObservers - observer
        }
    }
}
