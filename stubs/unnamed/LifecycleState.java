/*
 * Stand-in for AndroidX's Lifecycle.State, under the name the activity reads.
 */
package unnamed;

public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
