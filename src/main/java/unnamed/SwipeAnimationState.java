/*
 * Holds the animated values and settings of a swipe and launches spring animations toward target
 * positions. launchSpring derives a clamped start velocity and a velocity ratio from distance and
 * density and starts an AnchorAnimationBlock job. animateAnchor and animateSettle both clear
 * anchorValues entries to NaN before launching, and animateSettle runs the two anchors to 0 and
 * the two offsets to 1.
 */
package unnamed;

import java.util.Arrays;
import kotlin.collections.CollectionsKt;

public final class SwipeAnimationState {

	public AnimatedValue offsetStart;

	public AnimatedValue offsetCenter;

	public AnimatedValue offsetEnd;

	public AnimatedValue anchorStart;

	public AnimatedValue anchorEnd;

	public float threshold;

	public boolean dragging;

	public DecayAnimation decayAnimation;

	public float density;

	public float maxOffset;

	public float minOffset;

	public float velocity;

	public ScrollSpec scrollSpec;

	public long startTime;

	public long endTime;

	public long lastTime;

	/**
	 * One stored value per anchor, cleared to NaN when an animation is launched for it.
	 */
	public float[] anchorValues;

	public static void launchSpring(
			float density,
			float positionalThreshold,
			float startVelocity,
			LaunchScope scope,
			AnimatedValue target,
			float targetValue,
			float velocity,
			float layoutDirection) {
		Easing easing = SwipeDefaults.easing;
		// velocity2 is velocity / density times the absolute gap to the target, clamped to ±1000,
		// and zero when density is not positive; e.g. velocity 2, density 4 and distance 100 give
		// 50.
		float distance = Math.abs(((Number)target.getValue()).floatValue() - targetValue);
		float velocity2 = density <= 0.0f
			? 0.0f
			: ResultFactory.clamp(velocity / density * distance,
				-1000.0f, 1000.0f
			);
		// The ratio is the larger of |velocity2| / 1000 capped at 1 and |startVelocity| clamped to
		// 1, so 50 and 0.3 give max(0.05, 0.3) = 0.3.
		float velocityRatio = Math.min(Math.max(
			Math.min(Math.abs(velocity2) / 1000.0f, 1.0f),
			Math.abs(ResultFactory.clamp(startVelocity, -1.0f, 1.0f))
		), 1.0f);
		SpringParams spring = SwipeDefaults.createSpring(positionalThreshold, velocityRatio, layoutDirection);
		LayoutUtils.launchJob(scope, null,
			new AnchorAnimationBlock(target, targetValue, spring, velocity2, null),
			3
		);
	}

	public void animateAnchor(
			LaunchScope scope,
			AnimatedValue value,
			int anchorIndex,
			float targetValue,
			SpringParams spring) {
		// The stored value is read before it is cleared, so each value reaches exactly one
		// animation block.
		float currentValue = this.anchorValues[anchorIndex];
		this.anchorValues[anchorIndex] = Float.NaN;
		LayoutUtils.launchJob(scope, null,
			new AnchorAnimationBlock(currentValue, value, targetValue, spring, null),
			3
		);
	}

	public void animateSettle(
			Density densityScope,
			float startOffset,
			float endOffset,
			LaunchScope scope) {
		Arrays.fill(this.anchorValues, 0, this.anchorValues.length, Float.NaN);
		float scale = SwipeDefaults.velocityScale;
		// Both offsets are divided by 1000 and scaled by velocityScale, and these velocities are
		// used for the anchors and for the offsets.
		float convertedEndGesture = endOffset / 1000.0f;
		Float euclideanDistance = startOffset / 1000.0f * scale;
		float eucList = convertedEndGesture * scale;
		// 28 converted to pixels, floored at 1, is the density passed to every launchSpring call
		// here.
		float layoutDirection = densityScope.toPxFromFloat(28.0f);
		float densityValueClamped = Math.max(layoutDirection, 1.0f);
		float density = this.density;
		float threshold = this.maxOffset;
		float fontScale = densityScope.getFontScale();
		NamedValue params;
		// The spring pair depends on density * maxOffset: a non-positive product gives (0.42,
		// 0.65); otherwise the product is placed between 56² and 100² times the font scale, eased,
		// and lifts the first value toward 0.45 while the second stays 0.65.
		float euclideanDistance2 = density * threshold;
		if (euclideanDistance2 <= 0.0f) {
			params = new NamedValue(0.42f, 0.65f);
		} else {
			float minDistance = 56.0f * fontScale;
			float maxDistance = 100.0f * fontScale;
			float easedProgress = SwipeDefaults.easing.transform(
				ResultFactory.clamp((euclideanDistance2 - minDistance * minDistance) / (maxDistance * maxDistance - minDistance * minDistance),
					0.0f, 1.0f
				)
			);
			params = new NamedValue(0.42f + easedProgress * 0.030000001f, 0.65f + easedProgress * 0.0f);
		}
		float threshold2 = ((Number) params.first).floatValue();
		float finalDistance = ((Number) params.second).floatValue();
		float springSpeed = SwipeDefaults.dampingRatio;
		launchSpring(densityValueClamped, threshold2, finalDistance, scope, this.anchorStart, 0.0f, euclideanDistance, springSpeed);
		launchSpring(densityValueClamped, threshold2, finalDistance, scope, this.anchorEnd, 0.0f, eucList, springSpeed);
		NamedValue[] animPairs = new NamedValue[2];
		animPairs[0] = new NamedValue(this.offsetCenter, euclideanDistance);
		animPairs[1] = new NamedValue(this.offsetEnd, (Float) eucList);
		for (NamedValue animData : CollectionsKt.listOf(animPairs)) {
			AnimatedValue animatedValue = (AnimatedValue) animData.first;
			float targetValue = ((Number) animData.second).floatValue();
			// An offset already within the threshold of 1 is reset by a job, and the others spring
			// toward 1.
			if (Math.abs(((Number) animatedValue.getValue()).floatValue() - 1.0f) < SwipeDefaults.threshold) {
				LayoutUtils.launchJob(scope, null, new ResetBlock(3, animatedValue, null), 3);
			} else {
				launchSpring(densityValueClamped, threshold2, finalDistance, scope, animatedValue, 1.0f, targetValue, SwipeDefaults.settleThreshold);
			}
		}
	}
}
