/*
 * Stand-in for the ui library's modifier node behaviour that ScrollObserver extends. It declares
 * nothing.
 */
package unnamed;

public interface NodeBehavior {
}
