/*
 * Forwards each apply call to one of two functions chosen by kind.
 */
package unnamed;

import java.util.function.Function;

/** computeIfAbsent adapter: kind 0 runs loader, kind 1 runs delegate. */
public final class ComputeCacheFunction implements Function {
    public final int kind;
    public Function loader;
    public Function delegate;

    public ComputeCacheFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        // Any kind other than 0 uses delegate; an unset chosen function throws
        // NullPointerException.
        return (kind == 0 ? loader : delegate).apply(key);
    }
}
