/*
 * Stand-in for the ui library's set of drag targets that took part in the current drag.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class TargetSet extends LinkedHashSet<DragTarget> {
}
