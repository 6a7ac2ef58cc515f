/*
 * The Kotlin runtime's Continuation under the name RecomposerRunner uses.
 */
package unnamed

typealias Resumable = kotlin.coroutines.Continuation<Any?>
