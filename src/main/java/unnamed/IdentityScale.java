/*
 * Supplies a scale of 1.0 on both axes, leaving sizes unchanged.
 */
package unnamed;

public final class IdentityScale implements ScaleProvider {

	@Override
	public float getScaleX() {
		return 1.0f;
	}

	@Override
	public float getScaleY() {
		return 1.0f;
	}

}
