/*
 * Stand-in for the Kotlin runtime's no-argument lambda; it is kotlin.jvm.functions.Function0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction extends Function0<Object> {
}
