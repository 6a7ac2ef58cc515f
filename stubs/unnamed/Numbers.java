/*
 * Stand-in for Kotlin's Float.roundToInt.
 */
package unnamed;

public final class Numbers {
    private Numbers() {
    }

    public static int round(float value) {
        return Math.round(value);
    }
}
