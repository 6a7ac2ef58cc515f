/*
 * The two orders a walk can take: from the top down or from the bottom up.
 */
package unnamed;

public enum WalkDirection {
    TOP_DOWN,
    BOTTOM_UP
}
