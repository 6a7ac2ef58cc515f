/*
 * Stand-in for the foundation library's drag delta event: its delta (two floats packed, x high),
 * the uptime it happened at, and whether it ends the drag; plus merges a later event into this.
 */
package unnamed

class DragEvent(@JvmField val delta: Long, @JvmField val uptime: Long, @JvmField val isFinal: Boolean) {
    fun plus(other: DragEvent): DragEvent = DragEvent(Offsets.add(delta, other.delta), other.uptime, other.isFinal)
}
