/*
 * Stand-in for the Compose runtime's atomic reference.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class AtomicState(initial: Any?) {
    private val reference = AtomicReference(initial)

    fun getValue(): Any? = reference.get()

    fun compareAndSet(expected: Any?, update: Any?): Boolean = reference.compareAndSet(expected, update)
}
