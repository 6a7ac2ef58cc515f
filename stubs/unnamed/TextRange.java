/*
 * Stand-in for the text library's selected range, as a text-selection semantics value.
 */
package unnamed;

public final class TextRange {
}
