/*
 * Rewrites one float through a 64-bit combine of two PixelBuffers, with kind choosing which half
 * is read back.
 */
package unnamed;

public final class FloatPairOp {
    public final int kind;
    public final Transform source;

    public FloatPairOp(int kind, Transform source) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Kind 0 places originalValue in the low 32 bits and half of the source's high int in the high
     * bits, then returns the low half of combine. Any other kind swaps both positions. Example: a
     * high int of 7 gives 3.5f.
     */
    public final float applyToFloat(float originalValue, PixelBuffer sourceBuffer, PixelBuffer destinationBuffer) {
        switch (kind) {
            case 0: {
                long packed = java.lang.Float.floatToRawIntBits((int) (sourceBuffer.getBits() >> 32) / 2.0f);
                // Masking with 4294967295L drops the sign extension of the int bits, so they
                // cannot overwrite the shifted high half.
                return java.lang.Float.intBitsToFloat((int) (destinationBuffer.combine(
                        sourceBuffer,
                        java.lang.Float.floatToRawIntBits(originalValue) & 4294967295L | packed << 32
                ) & 4294967295L));
            }
            default: {
                float half = (int) (sourceBuffer.getBits() & 4294967295L) / 2.0f;
                long packed = java.lang.Float.floatToRawIntBits(originalValue);
                return java.lang.Float.intBitsToFloat((int) (destinationBuffer.combine(
                        sourceBuffer,
                        java.lang.Float.floatToRawIntBits(half) & 4294967295L | packed << 32
                ) >> 32));
            }
        }
    }
}
