/*
 * Stand-in for the Compose runtime's updateChangedFlags, which FontErrors.changedFlags holds.
 */
package unnamed;

public final class FlagUtil {
    private FlagUtil() {
    }

    public static int updateFlags(int flags) {
        return FontErrors.changedFlags(flags);
    }
}
