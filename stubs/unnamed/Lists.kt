/*
 * Stand-in for Kotlin's List.plus as the snapshot registry calls it.
 */
package unnamed

object Lists {
    @JvmStatic
    fun plus(list: List<Any?>, element: Any?): List<Any?> = list + element
}
