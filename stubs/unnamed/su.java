/*
 * Stand-in for kotlinx.coroutines' FlowCollector as the inlined frames call it: i is emit, with the
 * continuation passed on.
 */
package unnamed;

public interface su {
    Object i(Object value, Object continuation);
}
