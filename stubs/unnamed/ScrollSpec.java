/*
 * Stand-in for the scroll animation spec a swipe keeps.
 */
package unnamed;

public interface ScrollSpec {
}
