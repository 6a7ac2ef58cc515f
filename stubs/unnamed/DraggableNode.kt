/*
 * Stand-in for the foundation library's draggable node: its scroll logic, the queue of drag events
 * and its two velocity trackers; pollEvent takes the next queued event, if there is one.
 */
package unnamed

class DraggableNode(@JvmField val scrollLogic: ScrollLogic) {
    @JvmField
    val events = ReceiveQueue(Int.MAX_VALUE)
    @JvmField
    val velocityTrackers = Trackers()

    /** One tracker per axis. */
    class Trackers {
        @JvmField
        val xTracker: Any = AxisVelocityTracker()
        @JvmField
        val yTracker: Any = AxisVelocityTracker()
    }

    companion object {
        @JvmStatic
        fun pollEvent(events: ReceiveQueue): DragEvent? = events.tryReceive() as DragEvent?
    }
}
