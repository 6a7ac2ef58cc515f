/*
 * The Kotlin runtime's Continuation under the name the inlined coroutine frames use.
 */
package unnamed

typealias yk = kotlin.coroutines.Continuation<Any?>
