/*
 * kotlinx.coroutines' Job under the name RecomposerRunner uses.
 */
package unnamed

typealias TaskHandle = kotlinx.coroutines.Job
