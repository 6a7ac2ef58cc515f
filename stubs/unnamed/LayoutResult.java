/*
 * Stand-in for the ui library's per-child step a layout owner runs when it gathers alignment
 * lines; it is given each child LayoutHost.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface LayoutResult extends Function1<Object, Object> {
}
