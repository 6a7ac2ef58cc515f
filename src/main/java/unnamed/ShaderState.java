/*
 * Pairs an Android RuntimeShader with the uniform buffer kept alongside it.
 */
package unnamed;

import android.graphics.RuntimeShader;

public final class ShaderState {

	public RuntimeShader runtimeShader;

	public UniformBuffer uniformBuffer;
}
