/*
 * Stand-in for an apply observer in the snapshot registry: kind 16 tells its ApplyObserverState,
 * kind 12 marks its recompose engine as having work.
 */
package unnamed

class SnapshotObserver(val kind: Int) {
    @JvmField
    var target: Any? = null

    fun changed() {
        when (val owner = target) {
            is ApplyObserverState -> owner.changed()
            is RecomposeEngine -> owner.stateFlow.setValue(EngineState.PendingWork)
        }
    }
}
