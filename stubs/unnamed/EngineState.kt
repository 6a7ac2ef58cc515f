/*
 * Stand-in for the Compose runtime's Recomposer.State, in the runtime's order.
 */
package unnamed

enum class EngineState {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
