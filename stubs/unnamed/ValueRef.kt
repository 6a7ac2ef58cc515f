/*
 * Stand-in for Kotlin's captured mutable reference (Ref.ObjectRef) as the drag runner reads it.
 */
package unnamed

class ValueRef {
    @JvmField
    var element: Any? = null
}
