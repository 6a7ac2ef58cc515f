/*
 * Stand-in for the material library's composition local of theme values.
 */
package unnamed;

import java.util.function.Function;

public final class Locals {
    public static final Function<Composer, Object> SettingsLocal = composer -> new SettingsState();

    private Locals() {
    }
}
