/*
 * Stand-in for the ui library's Density: the screen density and font scale, and the conversions
 * between px, dp and sp built on them. Sizes are two floats packed in a long (x high); an sp value
 * is a TextUnit, its float in the low half and the Sp type (1) in the high half.
 */
package unnamed;

public interface Density {
    float getDensityRaw();

    float getFontScale();

    /** Whether sp scale linearly with the font scale. */
    default boolean isLinear() {
        return true;
    }

    default float toPxFromFloat(float dp) {
        return dp * getDensityRaw();
    }

    default int toPxFromDp(float dp) {
        return Math.round(toPxFromFloat(dp));
    }

    default float toSpFromDp(float dp) {
        return dp / getFontScale();
    }

    default long toSizeFromDp(float dp) {
        float px = toPxFromFloat(dp);
        return Offsets.of(px, px);
    }

    default long toDpSizeFromPx(long size) {
        return Offsets.of(Offsets.x(size) / getDensityRaw(), Offsets.y(size) / getDensityRaw());
    }

    default float toSpFromPx(long px) {
        return Float.intBitsToFloat((int) px) / (getFontScale() * getDensityRaw());
    }

    default long toPxFromSp(long sp) {
        return sp(Float.intBitsToFloat((int) sp) * getFontScale() * getDensityRaw());
    }

    default float toDpFromPx(long sp) {
        return Float.intBitsToFloat((int) sp) * getFontScale();
    }

    default float toDpFromInt(int px) {
        return px / getDensityRaw();
    }

    default long toDpFromFloat(float px) {
        return sp(px / (getFontScale() * getDensityRaw()));
    }

    private static long sp(float value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
