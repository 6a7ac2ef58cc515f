/*
 * Stand-in for the ui library's Alignment.Center.
 */
package unnamed;

public final class LayoutDefaults {
    public static final Alignment defaultAlignment = new Alignment(0f, 0f);

    private LayoutDefaults() {
    }
}
