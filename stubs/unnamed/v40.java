/*
 * Stand-in for kotlinx.coroutines' delay as the inlined frames call it (n, with the continuation
 * passed on); it hands on to kotlinx.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class v40 {
    private v40() {
    }

    public static Object n(long timeMillis, Continuation<? super Unit> continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }
}
