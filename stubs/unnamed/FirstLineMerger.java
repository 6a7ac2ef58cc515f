/*
 * Stand-in for the layout library's merger of a first-line alignment: of two positions the upper
 * one, the smaller, wins.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FirstLineMerger implements Function2<Integer, Integer, Integer> {
    public static final FirstLineMerger INSTANCE = new FirstLineMerger();

    @Override
    public Integer invoke(Integer first, Integer second) {
        return Math.min(first, second);
    }
}
