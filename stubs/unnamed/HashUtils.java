/*
 * Stand-in for the runtime's hash helper: folds a value into a running hash, hash * multiplier +
 * value, as PairKey's hashCode uses it.
 */
package unnamed;

public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int hash, int value, int multiplier) {
        return hash * multiplier + value;
    }
}
