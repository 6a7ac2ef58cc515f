/*
 * Stand-in for the graphics library's uniform buffer that ShaderState keeps beside its
 * RuntimeShader. Nothing is called on it.
 */
package unnamed;

public class UniformBuffer {
}
