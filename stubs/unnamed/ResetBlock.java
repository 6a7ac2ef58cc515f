/*
 * Stand-in for the suspend block (kind 3) that snaps a value that is already close to its rest
 * value, 1, onto it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ResetBlock implements Function2<Object, Object, Object> {
    public final int kind;
    public final AnimatedValue value;

    public ResetBlock(int kind, AnimatedValue value, Object continuation) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        value.set(1.0f);
        return UnitValue.INSTANCE;
    }
}
