/*
 * Stand-in for the ui library's TraversableNode.TraverseDescendantsAction.
 */
package unnamed;

public enum TraversalAction {
    ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal
}
