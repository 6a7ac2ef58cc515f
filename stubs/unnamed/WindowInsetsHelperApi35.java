/*
 * Stand-in for AndroidX's edge-to-edge helper for API 35 and above.
 */
package unnamed;

public final class WindowInsetsHelperApi35 extends WindowInsetsHelper {
}
