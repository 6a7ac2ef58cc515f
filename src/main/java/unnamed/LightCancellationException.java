/*
 * A cancellation exception made cheap to throw: fillInStackTrace records no frames and installs an
 * empty trace. The context field can carry the cancelled source.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * 表示轻量取消。
 */
public final class LightCancellationException extends CancellationException {
    /**
     * <P>已取消的上下文
     */
    public transient CancelSource context;

    /**
     * <p>禁止填充堆栈。
     */
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    /**
     * 构造器。
     *
     * @param message 消息。
     */
    public LightCancellationException(String message) {
        super(message);
    }
}
