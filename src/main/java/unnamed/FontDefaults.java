/*
 * Shared alignment lines: startValue resolves clashing values with FirstLineMerger, and endValue
 * with LastLineMerger.
 */
package unnamed;

public abstract class FontDefaults {

    /**
     * 以 {@link FirstLineMerger} 合并的对齐线。
     */
    public static final AlignmentLine startValue = new AlignmentLine(FirstLineMerger.INSTANCE);

    /**
     * 以 {@link LastLineMerger} 合并的对齐线。
     */
    public static final AlignmentLine endValue = new AlignmentLine(LastLineMerger.INSTANCE);
}
