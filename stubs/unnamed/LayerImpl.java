/*
 * Stand-in for the ui library's layer with its 4x4 transform (column-major, as
 * android.opengl.Matrix keeps it); isIdentity says the transform moves nothing.
 */
package unnamed;

public final class LayerImpl implements OwnedLayer {
    public final float[] matrix = new float[16];
    public boolean isIdentity = true;

    public LayerImpl() {
        android.opengl.Matrix.setIdentityM(matrix, 0);
    }

    public float[] getMatrix() {
        return matrix;
    }
}
