/*
 * Intercepts hooked typeface calls and, when a custom font handle is available, returns a
 * replacement Typeface built at a derived weight and italic flag instead of running the original
 * call. The hookType given at construction decides how the arguments are read: a target object
 * plus a Paint, a family with an explicit weight and italic flag, a family with a style bitmask,
 * an int array holding a weight, or an Integer weight. Each branch falls back to chain.proceed()
 * when inputs are missing, no handle exists or creation yields null. CustomFontManager holds the shared
 * enabled flag, the per-class getter cache, the warning flag and the typeface factory.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;

import io.github.libxposed.api.XposedInterface;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

public final class TypefaceHooker implements XposedInterface.Hooker {

	/**
	 * Selects the intercept branch; any value other than 0 to 4 takes the default branch, which
	 * returns Boolean.TRUE whenever a font handle exists.
	 */
	public final int hookType;

	public CustomFontManager fontManager;

	public TypefaceHooker(int hookType) {
		this.hookType = hookType;
	}

	@Override
	public Object intercept(XposedInterface.Chain chain) {
		switch (hookType) {
			case 0:
			{
				// Case 0: the first argument is either a Typeface itself or an object whose
				// Typeface is fetched through a cached reflective getter, and a Paint in the
				// second argument feeds the weight computation.
				Object targetObj = ArgUtils.firstOrNull(chain.getArgs());
				Object secondObj = ArgUtils.getOrNull(1, chain.getArgs());
				Paint paint = secondObj instanceof Paint ? (Paint) secondObj : null;
				// When the feature is disabled, the break leads to the final chain.proceed(), so
				// the original call runs unchanged.
				if (!CustomFontManager.loadFinished.get()) {
					break;
				}
				Object rawResult;
				try {
					Typeface originalTypeface = null;
					if (targetObj != null) {
						if (targetObj instanceof Typeface targetTypeface) {
							originalTypeface = targetTypeface;
						} else {
							// Look up (and cache per class) a getter that yields the object's Typeface
							ConcurrentHashMap cache = CustomFontManager.getterCache;
							// The factory and compute function are built on every call, but
							// computeIfAbsent only runs them the first time a class is seen, and
							// the cached entry's method may be null when no getter applies.
							CacheEntryFactory entryFactory = new CacheEntryFactory(8);
							ComputeCacheFunction computeFunction = new ComputeCacheFunction(1);
							computeFunction.delegate = entryFactory;
							VarHandle.storeStoreFence();
							Object cachedEntry = cache.computeIfAbsent(targetObj.getClass(), computeFunction);
							Method getMethod = ((CachedMethodHolder) cachedEntry).method;
							if (getMethod != null) {
								Object invokeResult;
								try {
									// A getter that throws or returns something other than a
									// Typeface leaves originalTypeface null instead of failing the
									// hook.
									Object invoked = getMethod.invoke(targetObj, (Object[]) null);
									if (invoked instanceof Typeface invokedTypeface) {
										invokeResult = invokedTypeface;
									} else {
										invokeResult = null;
									}
								} catch (Throwable throwable) {
									invokeResult = ResultFactory.createFailure(throwable);
								}
								Typeface rawTypeface = invokeResult instanceof FailureMarker
									? null
									: (Typeface) invokeResult;
								originalTypeface = rawTypeface;
							}
						}
					}
					// A rejected target gives a null rawResult, which the code below treats as "no
					// replacement" and so proceeds to the original call.
					if (!CustomFontManager.isSupported(targetObj, originalTypeface)) {
						rawResult = null;
					} else {
						// With no original typeface the style defaults to NORMAL; italic holds if
						// the typeface reports italic or its style has the ITALIC bit, e.g.
						// BOLD_ITALIC (3) has bit 2 set.
						int inputStyle = originalTypeface != null
							? originalTypeface.getStyle()
							: Typeface.NORMAL;
						int targetWeight = CustomFontManager.resolveWeight(originalTypeface, paint, inputStyle);
						boolean italic = (originalTypeface != null && originalTypeface.isItalic())
							|| (inputStyle & Typeface.ITALIC) != 0;
						CustomFont fontHandle = CustomFontManager.getCustomFont();
						rawResult = fontHandle != null
							? CustomFontManager.createCustomTypeface(fontHandle, targetWeight, italic)
							: null;
					}
				} catch (Throwable throwable) {
					// Any exception from lookup or creation is wrapped as a failure value so it is
					// logged below rather than thrown into the hooked call.
					rawResult = ResultFactory.createFailure(throwable);
				}
				Typeface customTypeface = null;
				Throwable throwable = ResultChecks.exceptionOrNull(rawResult);
				if (throwable == null) {
					customTypeface = (Typeface) rawResult;
				} else {
					CustomFontManager fontManager = CustomFontManager.INSTANCE;
					// compareAndSet limits the warning to one log per process, however many calls
					// fail, and failed calls still proceed to the original method.
					if (CustomFontManager.warningLogged.compareAndSet(false, true)) {
						Log.w("OFont", "ColorOS 16 \u6784\u5efa\u81ea\u5b9a\u4e49\u5b57\u4f53\u5b57\u91cd\u5931\u8d25", throwable);
					}
				}
				return customTypeface != null
					? customTypeface
					: chain.proceed();
			}

			case 1:
			{
				// Case 1: the arguments are (family, weight, italic); only families that
				// FontManager reports as custom are replaced, and a missing or non-Boolean italic
				// argument counts as false.
				Object styleFirstArg = ArgUtils.getOrNull(0, chain.getArgs());
				Typeface styleFamily = styleFirstArg instanceof Typeface ? (Typeface) styleFirstArg : null;
				Object weightArg = ArgUtils.getOrNull(1, chain.getArgs());
				Integer styleWeightInt = weightArg instanceof Integer ? (Integer) weightArg : null;
				Object italicArg = ArgUtils.getOrNull(2, chain.getArgs());
				Boolean boolResult = italicArg instanceof Boolean ? (Boolean) italicArg : null;
				boolean italic = boolResult != null && boolResult;
				CustomFont handle = styleWeightInt != null && CustomFontManager.isSystemFont(styleFamily)
					? CustomFontManager.getCustomFont()
					: null;
				if (styleWeightInt == null || handle == null) {
					break;
				}
				Typeface typeface = CustomFontManager.createCustomTypeface(handle, styleWeightInt, italic);
				return typeface != null ? typeface : chain.proceed();
			}

			case 2:
			{
				// Case 2: the arguments are (family, style bitmask); the weight comes from
				// computeWeight with no Paint, and italic comes from the ITALIC bit of the style.
				Object customTargetFirst = ArgUtils.getOrNull(0, chain.getArgs());
				Typeface customTarget = customTargetFirst instanceof Typeface customTargetFirstTypeface
					? customTargetFirstTypeface
					: null;
				Object customPatternResult = ArgUtils.getOrNull(1, chain.getArgs());
				Integer customPatternStyle = customPatternResult instanceof Integer ? (Integer) customPatternResult : null;
				CustomFont customPatternHandle = CustomFontManager.isSystemFont(customTarget)
					? CustomFontManager.getCustomFont()
					: null;
				if (customPatternStyle == null || customPatternHandle == null) {
					break;
				}
				boolean customPatternItalic = ((customPatternStyle & Typeface.ITALIC) != 0);
				int stylePatternWeight = CustomFontManager.resolveWeight(customTarget, null, customPatternStyle);
				Object customTypeface = CustomFontManager.createCustomTypeface(customPatternHandle, stylePatternWeight, customPatternItalic);
				return customTypeface != null ? customTypeface : chain.proceed();
			}

			case 3:
			{
				Object fvarArg = ArgUtils.getOrNull(0, chain.getArgs());
				int[] fvarValues = fvarArg instanceof int[] ? (int[]) fvarArg : null;
				CustomFont fvarHandle = CustomFontManager.getCustomFont();
				// A nonzero first entry means the second entry is the weight, otherwise 400 is
				// used, e.g. {1, 700} gives 700 and {0, 700} gives 400; arrays shorter than two
				// entries are ignored, and the weight is clamped to 1..1000.
				Integer fvarWeight = fvarValues != null && fvarValues.length > 1
					? Integer.valueOf(fvarValues[0] != 0 ? fvarValues[1] : 400)
					: null;
				if (fvarWeight == null || fvarHandle == null) {
					break;
				}
				Typeface typeface = CustomFontManager.createCustomTypeface(fvarHandle, ResultFactory.coerceIn(fvarWeight, 1, 1000), false);
				return typeface != null ? typeface : chain.proceed();
			}

			case 4:
			{
				// Case 4: the second argument is the weight, clamped to 1..1000 (1200 becomes
				// 1000), and italic is always false.
				Object selectionArg = ArgUtils.getOrNull(1, chain.getArgs());
				Integer selectionWeight = selectionArg instanceof Integer ? (Integer) selectionArg : null;
				CustomFont selectionHandle = CustomFontManager.getCustomFont();
				if (selectionWeight == null || selectionHandle == null) {
					break;
				}
				Typeface typeface = CustomFontManager.createCustomTypeface(selectionHandle, ResultFactory.coerceIn(selectionWeight, 1, 1000), false);
				return typeface != null ? typeface : chain.proceed();
			}

			default:
				CustomFont font = CustomFontManager.getCustomFont();
				return font != null
					? Boolean.TRUE
					: chain.proceed();
		}
		// Every break ends here, so a disabled hook, missing inputs or a missing handle all run
		// the original method.
		return chain.proceed();
	}
}
