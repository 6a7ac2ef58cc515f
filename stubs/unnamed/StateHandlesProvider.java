/*
 * Stand-in for AndroidX's SavedStateHandlesProvider: the registry it is kept in and its lazy model.
 */
package unnamed;

public final class StateHandlesProvider {
    public SavedStateLink registry;
    public LazyHolder lazyModel;
}
