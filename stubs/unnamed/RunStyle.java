/*
 * Stand-in for the text library's style of a run of glyphs.
 */
package unnamed;

public interface RunStyle {
}
