/*
 * Stand-in for the persistent ordered set's links of one element: the elements before and after.
 */
package unnamed

class Links(@JvmField val previous: Any?, @JvmField val next: Any?)
