/*
 * Stand-in for a snapshot flow's observation (kind 1): while subscribed, each change of the global
 * snapshot sends a signal to its channel; dispose removes its apply observer.
 */
package unnamed

class ApplyObserverState(val kind: Int) : ObserverManager {
    @JvmField
    var callback: ChangeCallback? = null
    @JvmField
    var handle: ObserverHandle? = null
    @JvmField
    var channel: ReceiveQueue? = null

    fun changed() {
        channel?.trySend(Unit)
    }

    override fun unsubscribe(channel: ReceiveQueue) {
        if (this.channel === channel) this.channel = null
    }

    override fun dispose() {
        handle?.dispose()
    }
}
