/*
 * Replaces every literal occurrence of the placeholder; no regular expressions are involved.
 */
package unnamed;

public final class TextReplacer {
    public static String replaceText(String text, String placeholder, String value) {
        return text.replace(placeholder, value);
    }
}
