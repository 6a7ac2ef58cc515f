/*
 * Stand-in for the state a suspended runner step keeps across its suspension.
 */
package unnamed;

public interface SavedState {
}
