/*
 * Stand-in for the result a loader answers: the value loaded.
 */
package unnamed

open class Outcome(private val loaded: Any?) {
    fun value(): Any? = loaded
}
