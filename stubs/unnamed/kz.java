/*
 * Stand-in for the Kotlin runtime's three-argument function type a suspend lambda implements.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface kz extends Function3<Object, Object, Object, Object> {
}
