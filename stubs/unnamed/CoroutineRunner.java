/*
 * Stand-in for the suspending runner a SuspendingContinuation re-enters: a frame that was resumed
 * (label's sign bit set) answers its result, a new one suspends.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineRunner {
    private CoroutineRunner() {
    }

    public static Object run(ScopeOwner owner, SavedState state, SuspendingContinuation frame) {
        return frame.label < 0 ? frame.result : IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
