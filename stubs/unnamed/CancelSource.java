/*
 * Stand-in for the coroutine library's cancelled source, the type LightCancellationException keeps
 * in its context field. Nothing is called on it.
 */
package unnamed;

public interface CancelSource {
}
