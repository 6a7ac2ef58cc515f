/*
 * Stand-in for the swipe library's receiver of a recognised swipe.
 */
package unnamed;

public interface SwipeDispatcher {
    void dispatch(SwipeDirections direction);
}
