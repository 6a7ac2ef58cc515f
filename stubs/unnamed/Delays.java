/*
 * Stand-in for kotlinx.coroutines' delay as the inlined frames call it (with the continuation passed
 * on); it hands on to kotlinx.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class Delays {
    private Delays() {
    }

    public static Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }
}
