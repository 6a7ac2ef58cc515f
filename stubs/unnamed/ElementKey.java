/*
 * Stand-in for the ui library's element key, which ValueKey implements with value equality.
 */
package unnamed;

public interface ElementKey {
}
