/*
 * Reads an argument array by position, giving null instead of throwing.
 */
package unnamed;

public final class ArgUtils {
    public static Object firstOrNull(Object[] args) {
        return getOrNull(0, args);
    }

    public static Object getOrNull(int index, Object[] args) {
        return args != null && index >= 0 && index < args.length ? args[index] : null;
    }
}
