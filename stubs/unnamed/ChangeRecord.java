/*
 * Stand-in for the Compose runtime's state record a snapshot is told has changed.
 */
package unnamed;

public interface ChangeRecord {
}
