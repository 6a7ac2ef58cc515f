/*
 * Stand-in for the Compose runtime's Recomposer, kept to what its runner reads: the state lock,
 * why it closed, its state, the job running it, a continuation waiting for work, its info and its
 * compositions; runningEngines holds the infos of the running ones.
 */
package unnamed

import kotlinx.coroutines.Job

class RecomposeEngine {
    @JvmField
    val stateLock = Any()
    @JvmField
    var closeCause: Throwable? = null
    @JvmField
    val stateFlow = MutableState(EngineState.Inactive)
    @JvmField
    var runnerJob: Job? = null
    @JvmField
    var workContinuation: Any? = null
    @JvmField
    val info = EngineInfo()
    @JvmField
    val compositions = ArrayList<Any?>()

    fun pendingContinuation(): Any? = workContinuation

    fun knownCompositions(): List<Any?> = ArrayList(compositions)

    companion object {
        @JvmField
        val runningEngines = AtomicState(LinkedSet.EMPTY)
    }
}
