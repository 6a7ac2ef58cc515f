/*
 * Stand-in for the recompose loop a recomposer runs in its scope, with its frame target.
 */
package unnamed

interface RecomposeTask {
    fun run(scope: Any?, target: ApplyTarget, continuation: Any?): Any?
}
