/*
 * Stand-in for the Kotlin runtime's suspension marker holder as the inlined frames read it.
 */
package unnamed

object ol {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
