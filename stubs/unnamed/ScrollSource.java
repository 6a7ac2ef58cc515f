/*
 * Stand-in for the foundation library's scroll source (drag, fling) handed to a ScrollObserver.
 */
package unnamed;

public class ScrollSource {
}
