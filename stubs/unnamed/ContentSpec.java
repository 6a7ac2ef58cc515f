/*
 * Stand-in for the ui library's font family resolver a text node is given.
 */
package unnamed;

public interface ContentSpec {
}
