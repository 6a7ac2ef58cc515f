/*
 * A key whose equality and hash follow its wrapped value, so two ValueKey instances holding equal
 * values hit the same hash-table entry.
 */
package unnamed;

/**
 * 按值比较的键。
 */
public final class ValueKey implements ElementKey {
    /**
     * 值。
     */
    public LabelValue value;

    /**
     * 为了测试相等性，我们比较实际的值。
     */
    @Override
    public final boolean equals(Object o) {
        return (o instanceof ValueKey) && this.value.equals(((ValueKey) o).value);
    }

    /**
     * 为了哈希代码，我们使用值的哈希值乘以一个素数31。
     */
    @Override
    public final int hashCode() {
        // Requires a non-null value, as equals also does, or this throws.
        return value.hashCode() * 31;
    }
}
