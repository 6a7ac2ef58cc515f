/*
 * Stand-in for the Kotlin runtime's three-argument lambda; it is kotlin.jvm.functions.Function3.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TernaryFunction extends Function3<Object, Object, Object, Object> {
}
