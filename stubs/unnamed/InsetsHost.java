/*
 * Stand-in for the layout library's WindowInsetsHolder, kept to the IME: the insets shown now
 * (primary) and where an animation ends (secondary), whether it consumes the insets, and apply,
 * which takes new platform insets.
 */
package unnamed;

public final class InsetsHost {
    public final AnimatedValue primary = new AnimatedValue(new InsetsValues());
    public final AnimatedValue secondary = new AnimatedValue(new InsetsValues());
    public boolean consumed;
    public InsetsCompat applied;

    public static void apply(InsetsHost host, InsetsCompat insets) {
        host.applied = insets;
    }
}
