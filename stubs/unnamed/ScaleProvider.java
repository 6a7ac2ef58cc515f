/*
 * Stand-in for the graphics library's scale source: the horizontal and vertical scale factors, as
 * IdentityScale implements them.
 */
package unnamed;

public interface ScaleProvider {
    float getScaleX();

    float getScaleY();
}
