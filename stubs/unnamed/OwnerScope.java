/*
 * Stand-in for the owner coroutine an OwnerContinuation re-enters: a frame that was resumed
 * (label's sign bit set) answers its result, a new one suspends.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class OwnerScope {
    public Object resumeOwner(long offset, Object input, OwnerContinuation frame) {
        return frame.label < 0 ? frame.result : IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
