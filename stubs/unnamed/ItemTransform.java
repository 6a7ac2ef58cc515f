/*
 * Stand-in for the effects a composition owner attaches to its host view: index 0 asks the view
 * for a new layout, index 1 for a new drawing.
 */
package unnamed;

public final class ItemTransform implements Transform {
    public final SlotHolder holder;
    public final Object extra;
    public final int index;

    public ItemTransform(SlotHolder holder, Object extra, int index) {
        this.holder = holder;
        this.extra = extra;
        this.index = index;
    }

    @Override
    public Object apply(Object key, Object composer) {
        if (index == 0) {
            holder.view.requestLayout();
        } else {
            holder.view.invalidate();
        }
        return UnitValue.INSTANCE;
    }
}
