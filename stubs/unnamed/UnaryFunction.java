/*
 * Stand-in for the Kotlin runtime's one-argument lambda as the inlined files name it; it is
 * kotlin.jvm.functions.Function1, so served code can call it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends Function1<Object, Object> {
}
