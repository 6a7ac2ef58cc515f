/*
 * Stand-in for AndroidX's EdgeToEdgeImpl: the tag that marks the edge-to-edge helper view.
 */
package unnamed;

public abstract class WindowInsetsHelperBase {
}
