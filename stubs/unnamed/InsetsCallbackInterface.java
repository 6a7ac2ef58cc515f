/*
 * Stand-in for AndroidX's OnApplyWindowInsetsListener, as the insets callback writes it.
 */
package unnamed;

public interface InsetsCallbackInterface {
    InsetsCompat onApplyInsets(InsetsCompat insets);
}
