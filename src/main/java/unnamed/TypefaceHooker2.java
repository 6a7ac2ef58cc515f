/*
 * Replaces the font results of hooked calls with typefaces built from the current custom font
 * config, with one behaviour for each hookId. Each branch reads its arguments from the chain by
 * position and turns any argument of the wrong type into null. It then asks CustomFontManager for
 * the config and builds a Typeface at the wanted weight and italic flag. If there is no config, an
 * argument is missing or building yields null, the branch calls chain.proceed(), so the hooked
 * call runs unchanged. The owner field must be set before any branch that null-checks it runs.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.TextView;

import io.github.libxposed.api.XposedInterface;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class TypefaceHooker2 implements XposedInterface.Hooker {
    /**
     * Set after construction; the Objects.requireNonNull(mgr) calls throw a NullPointerException
     * while it is still null.
     */
    public CustomFontManager owner;

    /**
     * Fixed at construction and selects the switch branch; any value other than 0 to 4 takes the
     * default branch.
     */
    public final int hookId;

    public TypefaceHooker2(int id) {
        hookId = id;
    }

    @Override
    public final Object intercept(XposedInterface.Chain chain) {
        CustomFontManager mgr = owner;
        CustomFont cfg = null;

        switch (hookId) {
            case 0: {
                Object firstArg = ArgUtils.firstOrNull(chain.getArgs());
                Object secondArg = ArgUtils.getOrNull(1, chain.getArgs());
                // A second argument that is not a Paint becomes null, so the weight below is
                // resolved without a paint.
                Paint target = secondArg instanceof Paint ? (Paint) secondArg : null;
                Objects.requireNonNull(mgr);
                Typeface result = null;
                // Nothing is replaced until the custom font has been loaded; until then the call
                // always proceeds.
                if (CustomFontManager.loadFinished.get()) {
                    Object outcome;
                    try {
                        Typeface typeface;
                        if (firstArg == null) {
                            typeface = null;
                        } else if (firstArg instanceof Typeface) {
                            typeface = (Typeface) firstArg;
                        } else {
                            // The getter that yields a Typeface is looked up once per argument class
                            Class<?> argClass = firstArg.getClass();
                            ConcurrentHashMap getterCache = CustomFontManager.getterCache;
                            CacheEntryFactory finder = new CacheEntryFactory(8);
                            ComputeCacheFunction adapter = new ComputeCacheFunction(1);
                            adapter.delegate = finder;
                            // Makes the delegate write visible before the adapter is handed to the
                            // concurrent map, which other threads can read.
                            VarHandle.storeStoreFence();
                            // computeIfAbsent runs the finder only the first time a class is seen;
                            // later calls for that class reuse the stored entry, even one whose
                            // method is null.
                            Object entry = getterCache.computeIfAbsent(argClass, adapter);
                            Method getter = ((CachedMethodHolder) entry).method;
                            if (getter != null) {
                                Object invoked;
                                try {
                                    // The getter is called with no arguments; a value that is not
                                    // a Typeface counts as no typeface.
                                    Object value = getter.invoke(firstArg, (Object[]) null);
                                    invoked = value instanceof Typeface ? (Typeface) value : null;
                                } catch (Throwable invokeError) {
                                    invoked = ResultFactory.createFailure(invokeError);
                                }
                                // A getter that throws is treated like one that returned nothing,
                                // so the typeface stays null and the hook carries on.
                                typeface = (Typeface) (invoked instanceof FailureMarker ? null : invoked);
                            } else {
                                typeface = null;
                            }
                        }
                        if (CustomFontManager.isSupported(firstArg, typeface)) {
                            // With no typeface the style is 0, so the italic test below comes out
                            // false.
                            int style = typeface != null ? typeface.getStyle() : 0;
                            int weight = CustomFontManager.resolveWeight(typeface, target, style);
                            // Bit 2 is the italic bit of Typeface styles, so style 3 (bold italic)
                            // gives 3 & 2 = 2 and italic is true even when isItalic() is false.
                            boolean italic = typeface != null && typeface.isItalic() || (style & Typeface.ITALIC) != 0;
                            CustomFont config = CustomFontManager.getCustomFont();
                            outcome = config != null ? CustomFontManager.createCustomTypeface(config, weight, italic) : null;
                        } else {
                            outcome = null;
                        }
                    } catch (Throwable buildError) {
                        // A throw while building is kept as a failure value, so it does not escape
                        // the hook.
                        outcome = ResultFactory.createFailure(buildError);
                    }
                    // A failure leaves the result null. Only the first failing call logs a
                    // warning, because warnedOnce flips from false to true just once.
                    Throwable error = ResultChecks.exceptionOrNull(outcome);
                    if (error == null) {
                        result = (Typeface) outcome;
                    } else if (CustomFontManager.warningLogged.compareAndSet(false, true)) {
                        Log.w("OFont", "构建自定义字体字重失败", error);
                    }
                }
                // A null result, whether from no replacement, no config or a failure, lets the
                // original call run.
                return (result != null) ? result : chain.proceed();
            }
            case 1: {
                Object arg0 = ArgUtils.getOrNull(0, chain.getArgs());
                Integer weight = arg0 instanceof Integer ? (Integer) arg0 : null;
                // The config is read only when the first argument is an Integer weight; the
                // typeface built here is never italic.
                if (weight != null && ((cfg = CustomFontManager.getCustomFont()) != null)) {
                    Objects.requireNonNull(mgr);
                    Typeface typeface = CustomFontManager.createCustomTypeface(cfg, weight, false);
                    if (typeface == null) {
                        return chain.proceed();
                    }
                    return typeface;
                } else {
                    return chain.proceed();
                }
            }
            case 2: {
                Objects.requireNonNull(mgr);
                // While a config exists, returns the fixed value 700 and does not call the
                // original.
                if (CustomFontManager.getCustomFont() != null) {
                    return 700;
                }
                return chain.proceed();
            }
            case 3: {
                Object targetArg = ArgUtils.getOrNull(0, chain.getArgs());
                Typeface originalTypeface = (Typeface) (targetArg instanceof Typeface ? targetArg : null);
                Object weightArg = ArgUtils.getOrNull(1, chain.getArgs());
                Integer weight = (Integer) (weightArg instanceof Integer ? weightArg : null);
                // Italic is carried over from the typeface being replaced; it is false when there
                // is none.
                boolean fakeItalic = originalTypeface != null && originalTypeface.isItalic();
                if (weight != null) {
                    Objects.requireNonNull(mgr);
                    cfg = CustomFontManager.getCustomFont();
                }
                Typeface result = null;
                if (weight != null && cfg != null) {
                    Objects.requireNonNull(mgr);
                    result = CustomFontManager.createCustomTypeface(cfg, weight, fakeItalic);
                }
                // Replacement happens only when the hooked object is a TextView.
                Object thisObj = chain.getThisObject();
                TextView tv = thisObj instanceof TextView ? (TextView) thisObj : null;
                if (tv != null && result != null) {
                    // Compares the original typeface's weight with the requested one; a null
                    // original never equals a present weight. Example: an original weight of 400
                    // and a requested 700 differ, so the TextView gets the new typeface at once.
                    if (!Checks.areEqual(originalTypeface != null ? Integer.valueOf(originalTypeface.getWeight()) : null, weight)) {
                        tv.setTypeface(result);
                        // Returning here means the original method is never invoked, because the
                        // TextView already has its typeface.
                        return UnitValue.INSTANCE;
                    }
                    // When the weights are equal, the typeface is replaced only if the original is
                    // already a custom typeface; otherwise the original method runs.
                    Objects.requireNonNull(mgr);
                    if (CustomFontManager.isSystemFont(originalTypeface)) {
                        tv.setTypeface(result);
                        return UnitValue.INSTANCE;
                    }
                }
                return chain.proceed();
            }
            case 4: {
                Object originalArg = ArgUtils.getOrNull(0, chain.getArgs());
                Typeface original = originalArg instanceof Typeface ? (Typeface) originalArg : null;
                Object weightArg = ArgUtils.getOrNull(1, chain.getArgs());
                Integer weight = weightArg instanceof Integer ? (Integer) weightArg : null;
                Object italicArg = ArgUtils.getOrNull(2, chain.getArgs());
                Boolean italicValue = italicArg instanceof Boolean ? (Boolean) italicArg : null;
                // A missing or non-Boolean third argument means no italic.
                boolean fakeItalic = false;
                if (italicValue != null) {
                    fakeItalic = italicValue;
                }
                // The config is fetched only when the incoming typeface is already a custom one,
                // so other typefaces keep the original result.
                if (weight != null) {
                    Objects.requireNonNull(mgr);
                    if (CustomFontManager.isSystemFont(original)) {
                        cfg = CustomFontManager.getCustomFont();
                    }
                }
                if (weight != null && cfg != null) {
                    Objects.requireNonNull(mgr);
                    Typeface replacement = CustomFontManager.createCustomTypeface(cfg, weight, fakeItalic);
                    if (replacement == null) {
                        return chain.proceed();
                    }
                    return replacement;
                } else {
                    return chain.proceed();
                }
            }
            default:
                Object targetArg = ArgUtils.getOrNull(0, chain.getArgs());
                Typeface originalTypeface = (Typeface) (targetArg instanceof Typeface ? targetArg : null);
                Object weightArg = ArgUtils.getOrNull(1, chain.getArgs());
                Integer weight = (Integer) (weightArg instanceof Integer ? weightArg : null);

                Objects.requireNonNull(mgr);
                // As in case 4, only custom typefaces are rebuilt, and resolveWeight gets no paint
                // here.
                CustomFont config = CustomFontManager.isSystemFont(originalTypeface) ? CustomFontManager.getCustomFont() : null;
                if (weight != null && config != null) {
                    // The Integer also serves as a style: its bit 2 sets italic, so 2 or 3 gives
                    // italic and 0 or 1 does not.
                    Typeface result = CustomFontManager.createCustomTypeface(config, CustomFontManager.resolveWeight(originalTypeface, null, weight), (weight.intValue() & Typeface.ITALIC) != 0);
                    if (result == null) {
                        return chain.proceed();
                    }
                    return result;
                }
                return chain.proceed();
        }
    }
}
