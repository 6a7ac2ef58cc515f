/*
 * Callback that hands its stored scope, delegate, flags and count to UiKit.render, using the given
 * context as the Composer and ignoring the changed argument.
 */
package unnamed;

public final class Invoker implements Transform {

	public UiModifier scope;
	public Transform delegate;
	public int flags;
	public int count;

	@Override
	public Object invoke(Object context, Object changed) {
		UiModifier currentScope = scope;
		Transform currentDelegate = delegate;
		int currentFlags = flags;
		int currentCount = count;
		Composer composer = (Composer) context;
		// Sets the lowest bit of the stored flags before FlagUtil.updateFlags; the stored field is
		// left unchanged.
		int updated = FlagUtil.updateFlags(currentFlags | 1);
		UiKit.render(currentScope, currentDelegate, composer, updated, currentCount);
		return UnitValue.INSTANCE;
	}
}
