/*
 * Stand-in for the Kotlin runtime's two-argument function type a suspend lambda implements.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface jz extends Function2<Object, Object, Object> {
}
