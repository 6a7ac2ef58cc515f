/*
 * Stand-in for the runtime's owner of a TimedTask. Nothing is called on it.
 */
package unnamed;

public interface TaskOwner {
}
