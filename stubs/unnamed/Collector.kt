/*
 * Stand-in for kotlinx's FlowCollector as the runner calls it (emit, continuation passed on).
 */
package unnamed

interface Collector {
    fun emit(value: Any?, continuation: Any?): Any?
}
