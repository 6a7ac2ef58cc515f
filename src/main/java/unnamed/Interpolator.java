/*
 * Describes a value that moves from start to end: implementations supply scaleAt, lerp and toTime,
 * and measure wraps the interpolator itself in an InterpolatorMeasurement.
 */
package unnamed;

public interface Interpolator extends Measurer {

	float scaleAt(long time, float start, float end, float outDamping);

	float lerp(long duration, float start, float end, float progress);

	long toTime(float start, float end, float range);

	@Override
	default Measurement measure(MeasureInput c) {
		return new InterpolatorMeasurement(this);
	}

	/**
	 * Turns progress into a duration with toTime, then feeds that duration back into lerp with the
	 * same start, end and progress.
	 */
	default float interpolate(float start, float end, float progress) {
		return lerp(toTime(start, end, progress), start, end, progress);
	}

}
