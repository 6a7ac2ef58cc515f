/*
 * Holds one process-wide FontListener; because the field is volatile, a listener set on one thread
 * is seen by the others.
 */
package unnamed;

public final class FontListenerHolder {
    public static volatile FontListener listener;
}
