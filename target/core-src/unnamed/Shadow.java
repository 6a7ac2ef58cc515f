/*
 * Immutable shadow value made of a packed color, a packed offset and a blur radius, with value
 * equality, a matching hash and a readable toString.
 */
package unnamed;

public final class Shadow {

    /**
     * Shared default instance with zero offset and zero blur.
     */
    public static final Shadow NONE = new Shadow(UiKit.color(4278190080L), 0L, 0.0f);

    public Shadow(long color, long offset, float blur) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blur;
    }

    public final long color;
    public final float blurRadius;
    public final long offset;

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Shadow)) return false;
        Shadow that = (Shadow) other;
        // Color and offset are packed longs compared through the Colors and Offsets helpers; blur
        // uses ==, so a NaN radius never equals anything.
        return Colors.areEqual(color, that.color) && Offsets.areEqual(offset, that.offset) && blurRadius == that.blurRadius;
    }

    public int hashCode() {
        // Folds color, then offset through mixLong, then blur, with multiplier 31 at each step.
        int result = Long.hashCode(color) * 31;
        int mixed = StringFormatter.mixLong(offset, result, 31);
        return Float.hashCode(blurRadius) + mixed;
    }

    public String toString() {
        return StringFormatter.builderOf("Shadow(color=", Colors.describe(color), ", offset=", Offsets.describe(offset), ", blurRadius=").append(blurRadius).append(")").toString();
    }
}
