/*
 * Stand-in for the ui library's Alignment (a horizontal and vertical bias from -1 to 1), with the
 * collection library's index check failure.
 */
package unnamed;

public final class Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public Alignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
