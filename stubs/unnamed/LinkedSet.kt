/*
 * Stand-in for the Compose runtime's persistent ordered set: first and last element, and the links
 * of every element; put on the links map answers a new map, leaving the old one as it was.
 */
package unnamed

class LinkedSet(@JvmField val first: Any?, @JvmField val last: Any?, @JvmField val links: Map<Any?, Any?>) {
    fun isEmpty(): Boolean = links.isEmpty()

    /** This set without element. */
    fun minus(element: Any?): LinkedSet {
        val gone = links[element] as Links? ?: return this
        var rest = links - element
        if (gone.previous !== Markers.END) {
            rest = rest.put(gone.previous, Links((rest[gone.previous] as Links).previous, gone.next))
        }
        if (gone.next !== Markers.END) {
            rest = rest.put(gone.next, Links(gone.previous, (rest[gone.next] as Links).next))
        }
        return LinkedSet(
            if (gone.previous === Markers.END) gone.next else first,
            if (gone.next === Markers.END) gone.previous else last,
            rest
        )
    }

    companion object {
        @JvmField
        val EMPTY = LinkedSet(Markers.END, Markers.END, emptyMap())
    }
}

/** The map with key set to value, as a new map. */
fun Map<Any?, Any?>.put(key: Any?, value: Any?): Map<Any?, Any?> = this + (key to value)
