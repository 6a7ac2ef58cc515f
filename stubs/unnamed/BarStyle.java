/*
 * Stand-in for AndroidX's SystemBarStyle: the scrim colour drawn behind a system bar.
 */
package unnamed;

public final class BarStyle {
    public final int scrim;

    public BarStyle(int scrim) {
        this.scrim = scrim;
    }
}
