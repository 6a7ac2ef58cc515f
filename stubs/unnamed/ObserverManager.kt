/*
 * Stand-in for what manages a snapshot flow's observation: stop sending to a channel, and dispose.
 */
package unnamed

interface ObserverManager {
    fun unsubscribe(channel: ReceiveQueue)

    fun dispose()
}
