/*
 * Stand-in for the Kotlin runtime's two-argument function type a suspend lambda implements.
 */
package unnamed

interface BinaryFunction : Function2<Any?, Any?, Any?>
