/*
 * Stand-in for the foundation library's ScrollingLogic for one orientation: offsets are two floats
 * packed (x high); alongAxis keeps the component of the orientation, toFloat reads it, toOffset
 * makes an offset of it, reverseIfNeeded flips it when reversed, and consume records what was
 * consumed.
 */
package unnamed

class ScrollLogic(@JvmField val horizontal: Boolean, @JvmField val reversed: Boolean) {
    @JvmField
    var consumed = 0f

    fun alongAxis(offset: Long): Long = toOffset(toFloat(offset))

    fun toFloat(offset: Long): Float = if (horizontal) Offsets.x(offset) else Offsets.y(offset)

    fun toOffset(value: Float): Long = if (horizontal) Offsets.of(value, 0f) else Offsets.of(0f, value)

    fun reverseIfNeeded(offset: Long): Long = if (reversed) toOffset(-toFloat(offset)) else offset

    fun consume(offset: Long) {
        consumed += toFloat(offset)
    }
}
