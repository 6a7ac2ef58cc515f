/*
 * Float-to-int rounding through Kotlin's roundToInt, which throws on NaN.
 */
package unnamed;

public final class MathUtils {
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
