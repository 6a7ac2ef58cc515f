/*
 * Stand-in for the Kotlin runtime's four-argument lambda; it is kotlin.jvm.functions.Function4.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public interface Lambda4 extends Function4<Object, Object, Object, Object, Object> {
}
