/*
 * Listener with two no-argument callbacks, one for before a font apply and one for after.
 */
package unnamed;

public interface FontListener {
    void onBeforeApply();

    void onAfterApply();
}
