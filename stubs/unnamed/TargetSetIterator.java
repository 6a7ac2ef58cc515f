/*
 * Stand-in for the ui library's iterator over a TargetSet.
 */
package unnamed;

import java.util.Iterator;

public final class TargetSetIterator implements Iterator<Object> {
    private final Iterator<DragTarget> targets;

    public TargetSetIterator(TargetSet set) {
        targets = set.iterator();
    }

    @Override
    public boolean hasNext() {
        return targets.hasNext();
    }

    @Override
    public Object next() {
        return targets.next();
    }
}
