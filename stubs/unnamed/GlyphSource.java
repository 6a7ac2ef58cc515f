/*
 * Stand-in for the text library's source of glyph runs: how many there are and each by index.
 */
package unnamed;

public interface GlyphSource {
    int size();

    Object get(int index);
}
