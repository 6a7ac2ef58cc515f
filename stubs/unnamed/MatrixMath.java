/*
 * Stand-in for the ui library's Matrix.map: a point (packed floats, x high) through a 4x4
 * column-major matrix, divided by w.
 */
package unnamed;

public final class MatrixMath {
    private MatrixMath() {
    }

    public static long mapPoint(float[] m, long point) {
        float x = Offsets.x(point);
        float y = Offsets.y(point);
        float w = m[3] * x + m[7] * y + m[15];
        float mappedX = (m[0] * x + m[4] * y + m[12]) / w;
        float mappedY = (m[1] * x + m[5] * y + m[13]) / w;
        return Offsets.of(mappedX, mappedY);
    }
}
