/*
 * Stand-in for the kind of entry a measured child is registered as.
 */
package unnamed;

public interface KeyType {
}
