/*
 * Stand-in for the ui library's LocalDensity: the host view's density.
 */
package unnamed;

import java.util.function.Function;

public final class DensityKeys {
    public static final Function<Composer, Object> LocalDensity = composer -> composer.owner;

    private DensityKeys() {
    }
}
