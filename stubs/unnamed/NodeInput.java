/*
 * Stand-in for the ui library's element a modifier node is updated from.
 */
package unnamed;

public interface NodeInput {
}
