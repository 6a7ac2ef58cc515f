/*
 * Stand-in for AndroidX's cached edge-to-edge helper.
 */
package unnamed;

public final class EdgeToEdgeState {
    public static WindowInsetsHelper impl;

    private EdgeToEdgeState() {
    }
}
