/*
 * Stand-in for the Compose runtime's Composer.Empty: the value of a slot nothing was stored in.
 */
package unnamed;

public final class ComposerSlots {
    public static final Object EMPTY = new Object();

    private ComposerSlots() {
    }
}
