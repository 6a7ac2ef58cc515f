/*
 * A value key of four KeyPart slots; two keys match when each slot matches, with null matching
 * null.
 */
package unnamed;

public final class FourSlotKey {
    public KeyPart first;
    public KeyPart second;
    public KeyPart third;
    public KeyPart fourth;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof FourSlotKey)) return false;
        return Checks.areEqual(first, ((FourSlotKey) other).first)
                && Checks.areEqual(second, ((FourSlotKey) other).second)
                && Checks.areEqual(third, ((FourSlotKey) other).third)
                && Checks.areEqual(fourth, ((FourSlotKey) other).fourth);
    }

    @Override
    public final int hashCode() {
        // Combines the slots as ((a*31+b)*31+c)*31+d with null counted as 0, so an all-null key
        // hashes to 0. The fields are mutable, so changing one after the key is used in a hash map
        // makes the key unfindable there.
        return ((((this.first != null ? this.first.hashCode() : 0) * 31 + (this.second != null ? this.second.hashCode() : 0)) * 31 + (this.third != null ? this.third.hashCode() : 0)) * 31 + (this.fourth != null ? this.fourth.hashCode() : 0));
    }
}
