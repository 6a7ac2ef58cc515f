/*
 * Stand-in for the layout library's merger of a last-line alignment: of two positions the lower
 * one, the larger, wins.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LastLineMerger implements Function2<Integer, Integer, Integer> {
    public static final LastLineMerger INSTANCE = new LastLineMerger();

    @Override
    public Integer invoke(Integer first, Integer second) {
        return Math.max(first, second);
    }
}
