/*
 * Stand-in for the Kotlin runtime's Result.throwOnFailure as the inlined frames call it (Y); it
 * hands on to the runtime's own.
 */
package unnamed;

public final class k10 {
    private k10() {
    }

    public static void Y(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
