/*
 * Stand-in for the foundation library's drag delta event: its delta (two floats packed, x high),
 * the uptime it happened at, and whether it ends the drag; plus merges a later event into this.
 */
package unnamed

class DragEvent(@JvmField val delta: Long, @JvmField val uptime: Long, @JvmField val isFinal: Boolean) {
    fun plus(other: DragEvent): DragEvent {
        val x = Float.fromBits((delta shr 32).toInt()) + Float.fromBits((other.delta shr 32).toInt())
        val y = Float.fromBits(delta.toInt()) + Float.fromBits(other.delta.toInt())
        return DragEvent((x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xffffffffL), other.uptime, other.isFinal)
    }
}
