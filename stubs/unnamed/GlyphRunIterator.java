/*
 * Stand-in for the text library's run iterator: the source's runs from offset on; it keeps the
 * list's style, which the runs are read with.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class GlyphRunIterator implements Iterator<Object> {
    private final GlyphSource source;
    private int index;
    public final Object previous;
    public final RunStyle style;

    public GlyphRunIterator(GlyphSource source, int offset, Object previous, RunStyle style) {
        this.source = source;
        this.index = offset;
        this.previous = previous;
        this.style = style;
    }

    @Override
    public boolean hasNext() {
        return index < source.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return source.get(index++);
    }
}
