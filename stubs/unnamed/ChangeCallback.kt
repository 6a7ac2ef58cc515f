/*
 * Stand-in for the change callback (kind 1) linked to a snapshot flow's observation.
 */
package unnamed

class ChangeCallback(val kind: Int) {
    @JvmField
    var owner: Any? = null
}
