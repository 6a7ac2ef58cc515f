/*
 * Suspension frame for an owner coroutine: it stores the value it is resumed with and re-enters
 * resumeOwner, passing itself.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationBase {

	public final OwnerScope owner;

	public Object result;

	public int label;

	public long offset;

	public OwnerContinuation(OwnerScope owner, ContinuationBase completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public Object resumeWith(Object result) {
		this.result = result;
		// The sign bit of label is set before re-entering resumeOwner, and the lower bits keep
		// their state value.
		label |= Integer.MIN_VALUE;
		return this.owner.resumeOwner(0L, null,
			this);
	}
}
