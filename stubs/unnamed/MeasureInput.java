/*
 * Stand-in for the input a measure policy measures from: the registered children by id.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class MeasureInput {
    public final Map<Object, Object> registry = new HashMap<>();
}
