/*
 * Stand-in for a kotlinx channel as the runner calls it: receive with the continuation passed on,
 * tryReceive answering the next element or null, and send.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ReceiveQueue(capacity: Int) {
    val channel = Channel<Any?>(capacity)

    @Suppress("UNCHECKED_CAST")
    fun receive(continuation: Any?): Any? =
        suspend { channel.receive() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    fun tryReceive(): Any? = channel.tryReceive().getOrNull()

    fun trySend(element: Any?) {
        channel.trySend(element)
    }
}
