/*
 * Stand-in for the state a MeasuredLayoutBuilder measures from: the registered entries by index
 * and the selected index.
 */
package unnamed;

public final class LayoutState {
    public IntKeyMap entries = new MutableMap(0);
    public int selectedIndex;
}
