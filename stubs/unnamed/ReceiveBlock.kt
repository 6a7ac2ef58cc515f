/*
 * Stand-in for the suspend block (kind 14) that waits for the next element of a queue.
 */
package unnamed

class ReceiveBlock(val events: ReceiveQueue, completion: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = events.receive(continuation)
}
