/*
 * Node behavior that is told scroll amounts from a source and is told when scrolling ends.
 */
package unnamed;

public interface ScrollObserver extends NodeBehavior {
    void onScroll(ScrollSource source, ScrollAmount available);

    void onScrollEnd();
}
