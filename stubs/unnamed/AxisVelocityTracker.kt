/*
 * Stand-in for the ui library's one-axis velocity tracker: keeps the last 20 data points.
 */
package unnamed

class AxisVelocityTracker {
    private val times = ArrayDeque<Long>()
    private val values = ArrayDeque<Float>()

    fun addDataPoint(timeMillis: Long, value: Float) {
        times.addLast(timeMillis)
        values.addLast(value)
        if (times.size > 20) {
            times.removeFirst()
            values.removeFirst()
        }
    }
}
