/*
 * Stand-in for Kotlin's listOf over an array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }
}
