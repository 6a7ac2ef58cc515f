/*
 * Iterable view of glyph runs from one source, starting at an offset with one style; each iterator
 * call builds a fresh GlyphRunIterator.
 */
package unnamed;

import java.util.Iterator;

public final class GlyphRunList implements TextContent, java.lang.Iterable, kotlin.jvm.internal.markers.KMappedMarker {

	public GlyphSource source;
	public int offset;

	public RunStyle style;

	@Override
	public boolean equals(Object other) {
		if (other instanceof GlyphRunList) {
			GlyphRunList that = (GlyphRunList) other;
			if (that.offset == offset) {
				// Source is compared by identity, style by equals; style must be non-null here,
				// and hashCode also needs source non-null.
				if (that.source == source) {
					if (that.style.equals(style)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		int result = (offset) * 31;
		return style.hashCode() + ((result + source.hashCode()) * 31);
	}

	@Override
	public Iterator iterator() {
		return new GlyphRunIterator(source, offset, null, style);
	}

}
