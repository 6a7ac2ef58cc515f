/*
 * Stand-in for the sharing policy (WhileSubscribed) a SubscriptionCoroutine belongs to.
 */
package unnamed;

public interface ky0 {
}
