/*
 * Stand-in for kotlinx's Channel factory as the runner calls it (capacity, default mask, undelivered
 * handler).
 */
package unnamed

object Channels {
    fun create(capacity: Int, defaults: Int, onUndelivered: Any?): ReceiveQueue = ReceiveQueue(capacity)
}
