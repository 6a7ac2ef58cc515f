/*
 * Pairs a Density with a fixed layout direction so one object serves as both the layout scope and
 * the density. Each conversion forwards unchanged to the wrapped Density, and createLayout builds
 * a measure result from a size, its alignment lines and a shape.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Map;

public final class DensityWrapper implements LayoutScope, Density {

	public final Density density;

	public final LayoutDirection layoutDirection;

	public DensityWrapper(Density density, LayoutDirection layoutDirection) {
		this.density = density;
		this.layoutDirection = layoutDirection;
	}

	@Override
	public float getDensityRaw() {
		return this.density.getDensityRaw();
	}

	@Override
	public MeasureOutcome createLayout(
			int width,
			int height,
			Map lines,
			ShapeSpec shape,
			ShapeSpec fallbackShape) {
		// Negative sizes are clamped to zero first, so the check only catches values of 2^24 or
		// more, e.g. width 16777216 has a bit in the top byte and fails while 16777215 passes;
		// fallbackShape is not stored.
		if (width < 0) {
			width = 0;
		}
		if (height < 0) {
			height = 0;
		}
		if ((width & 0xFF000000) != 0 || (height & 0xFF000000) != 0) {
			DebugChecks.fail("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
		}
		LayoutMeasure measure = new LayoutMeasure();
		measure.width = width;
		measure.height = height;
		measure.alignmentLines = lines;
		measure.shape = shape;

		// The fence keeps the field stores ordered before any later store that publishes the new
		// measure object.
		VarHandle.storeStoreFence();
		return measure;
	}

	@Override
	public long toDpSizeFromPx(long target) {
		return this.density.toDpSizeFromPx(target);
	}

	@Override
	public LayoutDirection getLayoutDirection() {
		// The layout direction comes from the constructor rather than the wrapped density.
		return this.layoutDirection;
	}

	@Override
	public float toPxFromFloat(float target) {
		return this.density.toPxFromFloat(target);
	}

	@Override
	public float getFontScale() {
		return this.density.getFontScale();
	}

	@Override
	public int toPxFromDp(float target) {
		return this.density.toPxFromDp(target);
	}

	@Override
	public float toSpFromDp(float target) {
		return this.density.toSpFromDp(target);
	}

	@Override
	public long toSizeFromDp(float target) {
		return this.density.toSizeFromDp(target);
	}

	@Override
	public float toSpFromPx(long target) {
		return this.density.toSpFromPx(target);
	}

	@Override
	public boolean isLinear() {
		return this.density.isLinear();
	}

	@Override
	public long toPxFromSp(long target) {
		return this.density.toPxFromSp(target);
	}

	@Override
	public float toDpFromPx(long target) {
		return this.density.toDpFromPx(target);
	}

	@Override
	public float toDpFromInt(int target) {
		return this.density.toDpFromInt(target);
	}

	@Override
	public long toDpFromFloat(float target) {
		return this.density.toDpFromFloat(target);
	}
}
