/*
 * Packs children toward the start edge. In left-to-right layout they are placed from the start;
 * otherwise they are placed from the end of totalSize, with true passed to placeFromEnd.
 */
package unnamed;

/**
 * 排列方式开始。
 */
public final class StartArrangement implements ArrangementSpec {
    @Override
    public final void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPosition) {
        if (layoutDirection == LayoutDirection.Ltr) {
            CommonUtils.placeFromStart(sizes, outPosition, false);
        } else {
            CommonUtils.placeFromEnd(totalSize, sizes, outPosition, true);
        }
    }

    /**
     * 获取字符串表示形式。
     *
     * @return 字符串表示。
     */
    @Override
    public final String toString() {
        return "Arrangement#Start";
    }
}
