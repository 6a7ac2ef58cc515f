/*
 * Stand-in for kotlinx.coroutines' FlowCollector as the inlined frames call it: emit, with the
 * continuation passed on.
 */
package unnamed;

public interface FlowCollector {
    Object emit(Object value, Object continuation);
}
