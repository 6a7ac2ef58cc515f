/*
 * Stand-in for the swipe library's controller that SwipeGestureListener reads: where swipes go,
 * whether swiping is locked, and the axis (1 horizontal, 2 vertical).
 */
package unnamed;

public final class SwipeController {
    public SwipeDispatcher dispatcher;
    public boolean locked;
    public int orientation;
}
