/*
 * Stand-in for the Kotlin library's isBlank: null, empty or only whitespace.
 */
package unnamed;

public final class Texts {
    private Texts() {
    }

    public static boolean isBlank(String text) {
        return text == null || text.isBlank();
    }
}
