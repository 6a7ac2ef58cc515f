/*
 * Variable-font weight axis with minimum, default and maximum values, able to map a requested
 * weight onto the axis range.
 */
package unnamed;

public final class FontWeightAxis {

	public float minimum;
	public float defaultValue;
	public float maximum;

	public int coerceWeight(int requested) {
		// A request of 400 is replaced by the axis default, rounded; the result is clamped to 1 to
		// 1000.
		int weight = ResultFactory.coerceIn(requested == 400 ? MathUtils.roundToInt(defaultValue) : requested, 1, 1000);
		int lower = ResultFactory.coerceIn((int) Math.ceil(minimum), 1, 1000);
		int upper = ResultFactory.coerceIn((int) Math.floor(maximum), 1, 1000);
		// When rounding empties the range, for example minimum 500.2 and maximum 500.8 give 501
		// above 500, the weight is returned without axis clamping.
		if (lower > upper) {
			return weight;
		}
		// For example minimum 100.5 and maximum 700 give bounds 101 and 700, so a request of 900
		// becomes 700.
		return ResultFactory.coerceIn(weight, lower, upper);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof FontWeightAxis)) {
			return false;
		}
		FontWeightAxis that = (FontWeightAxis) other;
		// Float.compare makes NaN equal NaN, while 0.0 and -0.0 differ.
		if (Float.compare(minimum, that.minimum) != 0) {
			return false;
		}
		if (Float.compare(defaultValue, that.defaultValue) != 0) {
			return false;
		}
		return Float.compare(maximum, that.maximum) == 0;
	}

	@Override
	public int hashCode() {
		int result = Float.hashCode(minimum) * 31;
		int mixed = StringFormatter.mixFloat(defaultValue, result, 31);
		return Float.hashCode(maximum) + mixed;
	}

	@Override
	public String toString() {
		return "FontWeightAxis(minimum=" + minimum + ", defaultValue=" + defaultValue + ", maximum=" + maximum + ")";
	}

}
