/*
 * Stand-in for the continuation a coroutine completes into: it keeps the final result.
 */
package unnamed;

public final class CompletionContinuation implements Continuation {
    public Object result;

    @Override
    public Object resumeWith(Object result) {
        this.result = result;
        return result;
    }
}
