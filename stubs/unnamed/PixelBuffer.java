/*
 * Stand-in for the ui library's packed two-float value that FloatPairOp reads: its raw bits, and
 * the combination of another value with a packed pair of floats.
 */
package unnamed;

public interface PixelBuffer {
    long getBits();

    long combine(PixelBuffer other, long packed);
}
