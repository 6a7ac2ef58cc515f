/*
 * Stand-in for the owner a suspended runner step belongs to.
 */
package unnamed;

public interface ScopeOwner {
}
