/*
 * Stand-in for the Compose runtime's Composer under the name Invoker casts to; Composer implements
 * it.
 */
package unnamed;

public interface ComposeContext {
}
