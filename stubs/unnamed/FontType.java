/*
 * Stand-in for the font MIME types the row falls back to.
 */
package unnamed;

public enum FontType {
    TTF
}
