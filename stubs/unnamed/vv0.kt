/*
 * kotlinx.coroutines' SharingCommand under the name SubscriptionCoroutine uses.
 */
package unnamed

typealias vv0 = kotlinx.coroutines.flow.SharingCommand
