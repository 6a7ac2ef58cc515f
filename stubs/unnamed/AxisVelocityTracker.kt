/*
 * Stand-in for the ui library's one-axis velocity tracker: keeps the last 20 data points, and
 * answers the velocity (units per second) between the oldest and newest of them.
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

    fun velocity(): Float {
        if (times.size < 2 || times.last() == times.first()) return 0f
        return values.drop(1).sum() * 1000f / (times.last() - times.first())
    }
}
