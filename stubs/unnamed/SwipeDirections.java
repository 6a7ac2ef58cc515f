/*
 * Stand-in for the swipe library's direction of a fling: index 1 is along the axis (positive
 * velocity), index 2 against it.
 */
package unnamed;

public enum SwipeDirections {
    NONE,
    FORWARD,
    BACKWARD;

    public static SwipeDirections fromIndex(int index) {
        return values()[index];
    }
}
