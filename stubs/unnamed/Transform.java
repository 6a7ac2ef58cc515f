/*
 * Stand-in for the Compose runtime's two-argument composable lambda (the composer and the changed
 * flags). The first-commit implementers write the call as apply or as invoke; each name hands on
 * to the other, so a caller may use either and reaches the one the implementer wrote.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Transform extends Function2<Object, Object, Object> {
    default Object apply(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    default Object invoke(Object p1, Object p2) {
        return apply(p1, p2);
    }
}
