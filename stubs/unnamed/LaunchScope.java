/*
 * Stand-in for the coroutine scope animations are launched in; it is kotlinx.coroutines'
 * CoroutineScope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface LaunchScope extends CoroutineScope {
}
