/*
 * Continuation that stores its resumption result and re-enters CoroutineRunner.run with itself.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public ScopeOwner owner;
    public SavedState state;

    public SuspendingContinuation(CompletionContinuation e) {
        super(e);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while keeping the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return CoroutineRunner.run(null, null, this);
    }
}
