/*
 * Stand-in for the Kotlin runtime's ContinuationImpl: a suspension frame with the continuation it
 * completes. The frames write their resume step as invokeSuspend (Kotlin's name) or as
 * resumeWith; each name hands on to the other, so a caller reaches the one the frame wrote.
 */
package unnamed;

public abstract class ContinuationBase implements Continuation {
    public final Continuation completion;

    protected ContinuationBase(Continuation completion) {
        this.completion = completion;
    }

    public Object invokeSuspend(Object result) {
        return resumeWith(result);
    }

    @Override
    public Object resumeWith(Object result) {
        return invokeSuspend(result);
    }
}
