/*
 * Composite key of a nullable Float and a StyleValue, compared field by field with null-aware
 * equality.
 */
package unnamed;

/**
 * 关联键。
 */
public final class PairKey {
    /**
     * 第一个值。
     */
    public Float first;

    /**
     * 第二个值。
     */
    public StyleValue second;

    /** The registered child this key stands for, and the kind it was registered as. */
    public Object id;
    public KeyType type;

    /**
     * 判断两个关联对象是否相等
     *
     * @param o 要比较的对象
     * @return true表示相等，false表示不相等
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PairKey) {
            PairKey pair = (PairKey) o;
            return Checks.areEqual(pair.first, this.first) && Checks.areEqual(pair.second, this.second);
        }
        return false;
    }

    /**
     * 计算哈希码
     *
     * @return 返回该对象的哈希码
     */
    @Override
    public final int hashCode() {
        // first adds its hash times 31 (zero when null) through HashUtils.combine. second's hash
        // is then added directly, so second must be non-null here, even though equals accepts a
        // null second.
        Float firstVal = this.first;
        int prime = 31;
        int firstHash = firstVal != null ? firstVal.hashCode() : 0;
        int result = HashUtils.combine(0, firstHash * prime, prime);
        return result + this.second.hashCode();
    }
}
