/*
 * Stand-in for the suspend block (kind 9) that runs a recompose loop inside a coroutine scope.
 */
package unnamed

class ScopedBlock(val task: RecomposeTask, val target: ApplyTarget, completion: Any?, val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = task.run(scope, target, continuation)
}
