/*
 * Stand-in for the Kotlin runtime's Unit holder as the inlined frames read it (a).
 */
package unnamed

object p61 {
    @JvmField
    val a: Unit = Unit
}
