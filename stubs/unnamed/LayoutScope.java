/*
 * Stand-in for the layout library's measure scope handed to an Arrangement. It declares nothing.
 */
package unnamed;

public interface LayoutScope {
}
