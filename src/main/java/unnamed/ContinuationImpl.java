/*
 * Continuation frame that, when resumed, calls ResultFactory.runWithTimeout again, passing itself.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

/**
 * 异步延续。
 */
public final class ContinuationImpl extends ContinuationBase {
    /**
     * 范围。
     */
    public Ref.ObjectRef<Object> scope;
    public Object result;
    public int label;

    /**
     * 继续异步延续。
     *
     * @param result 结果。
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the result, then sets the top bit of label while keeping its low bits, which
        // makes label negative.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ResultFactory.runWithTimeout(0L, null, this);
    }

    /**
     * 构造器。
     *
     * @param delegate 代理。
     */
    public ContinuationImpl(Continuation delegate) {
        super(delegate);
    }
}
