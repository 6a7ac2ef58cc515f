/*
 * Stand-in for the animation library's wrapper that Interpolator.measure returns: it keeps the
 * interpolator it was made from.
 */
package unnamed;

public final class InterpolatorMeasurement implements Measurement {
    public final Interpolator interpolator;

    public InterpolatorMeasurement(Interpolator interpolator) {
        this.interpolator = interpolator;
    }
}
