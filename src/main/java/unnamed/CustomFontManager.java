/*
 * Locates a per-user custom font file and builds weighted Typeface variants from it, with helpers
 * that decide whether a typeface counts as a system font and what weight a paint or style asks
 * for. getCustomFont resolves the file once under the lock and publishes it through the volatile
 * customFont and initialized fields. createCustomTypeface builds only for the font that was
 * published, caching results by weight and italic. resolveWeight prefers the paint's 'wght'
 * variation over the typeface's own weight. isSystemFont and isSupported treat a null typeface, or
 * one with a system family name, as system, then fall back to reflective probes whose failures
 * count as false.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.os.Process;
import android.util.Log;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CustomFontManager {
    public static final CustomFontManager INSTANCE = new CustomFontManager();
    public static final AtomicBoolean loadStarted = new AtomicBoolean(false);
    public static final AtomicBoolean loadFinished = new AtomicBoolean(false);
    /**
     * Ensures the build-failure warning is logged at most once per process.
     */
    public static final AtomicBoolean warningLogged = new AtomicBoolean(false);
    public static final Object lock = new Object();
    /**
     * Built typefaces keyed by WeightKey, which holds the clamped weight and the italic flag.
     */
    public static final ConcurrentHashMap typefaceCache = new ConcurrentHashMap<>();
    /**
     * Per-class CachedMethodHolder entries for isSupported, so the reflective lookup runs once per
     * target class.
     */
    public static final ConcurrentHashMap methodCache = new ConcurrentHashMap<>();
    /**
     * Per-class getters that hand back the Typeface a hooked target holds.
     */
    public static final ConcurrentHashMap getterCache = new ConcurrentHashMap<>();
    public static volatile CustomFont customFont;
    public static volatile Method fontFamilyNameMethod;
    public static volatile boolean initialized;
    public static final String[] candidateMethodNames = {"mapStatusCommonTextFontWeight", "mapNetworkTypeStatusBarIconWeight"};

    /**
     * Returns the custom font at the requested weight and italic style. Returns null when font is
     * not the one getCustomFont published, or when building fails. The weight is clamped by the
     * font's weight axis if it has one, or else to 1..1000; without an axis, 1200 becomes 1000.
     */
    public static Typeface createCustomTypeface(CustomFont font, int requestedWeight, boolean italic) {
        Typeface typeface;
        FontWeightAxis axis = font.weightAxis;
        int weight = axis != null ? axis.coerceWeight(requestedWeight) : ResultFactory.coerceIn(requestedWeight, 1, 1000);
        WeightKey key = new WeightKey();
        key.weight = weight;
        key.italic = italic;
        VarHandle.storeStoreFence();
        ConcurrentHashMap cached = typefaceCache;

        // Fast path without the lock: a cache hit is returned before the published-font check
        // runs.
        Typeface it = (Typeface) cached.get(key);
        if (it != null) {
            return it;
        }
        synchronized (lock) {
            // Refuses to build for any font other than the published one, and also before
            // initialization.
            if (!initialized || customFont != font) {
                return null;
            }
            // Re-checked under the lock, so two threads that miss together build only one
            // typeface.
            Typeface cachedAgain = (Typeface) cached.get(key);
            if (cachedAgain != null) {
                typeface = cachedAgain;
            } else {
                Object r;
                try {
                    Typeface.Builder builder = new Typeface.Builder(font.file).setWeight(weight).setItalic(italic);
                    FontWeightAxis axis2 = font.weightAxis;
                    if (axis2 != null) {
                        // A font with a weight axis also gets the axis set explicitly; weight 600
                        // gives the setting 'wght' 600.
                        builder.setFontVariationSettings("'wght' " + weight);
                    }

                    r = builder.build();
                } catch (Throwable t) {
                    r = ResultFactory.createFailure(t);
                }

                Throwable exception = ResultChecks.exceptionOrNull(r);
                if (exception != null) {
                    if (warningLogged.compareAndSet(false, true)) {
                        Log.w("OFont", "构建自定义字体字重失败", exception);
                    }
                    return null;
                }
                Typeface created = (Typeface) r;
                // Only successful builds are cached, so a failure returns null and is tried again
                // on the next call.
                cached.put(key, created);
                return created;
            }
        }
        return typeface;
    }

    /**
     * Returns the custom font descriptor, computing it once. The first call checks, under the
     * lock, for Customized-Regular.ttf in a per-user directory and stores null when the file is
     * absent. Later calls read the volatile fields without locking.
     */
    public static CustomFont getCustomFont() {
        if (initialized) return customFont;

        synchronized (lock) {
            if (!initialized) {
                // The user handle's hash code picks the directory: above zero it names a
                // subdirectory, otherwise the base directory is used.
                int userId = Process.myUserHandle().hashCode();
                String parent = userId > 0 ? "/data/format_unclear/font/" + userId : "/data/format_unclear/font";
                File dir = new File(parent);
                File file = new File(dir, "Customized-Regular.ttf");
                CustomFont withAxis = null;
                if (file.isFile()) {
                    FontWeightAxis axis = BaseModel.readWeightAxis(file);
                    withAxis = new CustomFont();
                    withAxis.file = file;
                    withAxis.weightAxis = axis;
                    VarHandle.storeStoreFence();
                }
                // customFont is written before initialized, so a reader that sees initialized as
                // true without the lock also sees the font.
                customFont = withAxis;
                initialized = true;
            }
            return customFont;
        }
    }

    /**
     * A null typeface and any typeface with a system family name count as system. Otherwise the
     * static reflective probe decides, and an absent probe, a non-Boolean result or a thrown error
     * all give false.
     */
    public static boolean isSystemFont(Typeface typeface) {
        if (typeface == null) return true;

        Object name = typeface.getSystemFontFamilyName();
        if (name != null) return true;

        Method m = fontFamilyNameMethod;
        if (m == null) return false;
        Object r;
        try {
            Object result = m.invoke(null, typeface);
            r = result instanceof Boolean ? (Boolean) result : null;
        } catch (Throwable t) {
            r = ResultFactory.createFailure(t);
        }

        Object boxed = r instanceof FailureMarker ? null : r;
        return Checks.areEqual(boxed, Boolean.TRUE);
    }

    /**
     * Works out the weight that a Paint and a style call for, kept within 1..1000. A 'wght' entry
     * in the paint's variation settings wins after rounding and clamping, so 'wght' 650.4 gives
     * 650. Otherwise the typeface's weight is used, or 400 when the typeface is null or its weight
     * is outside 1..1000. The bold bit then raises weights of 500 or less to 700.
     */
    public static int resolveWeight(Typeface typeface, Paint paint, int style) {
        String variationSettings = paint != null ? paint.getFontVariationSettings() : null;
        Integer weight = null;
        if (variationSettings != null && !StringUtils.isBlank(variationSettings)) {
            Object r;
            try {
                // Settings that fail to parse are caught, leaving weight null so the typeface path
                // is used.
                r = FontVariationAxis.fromFontVariationSettings(variationSettings);
            } catch (Throwable t) {
                r = ResultFactory.createFailure(t);
            }
            FontVariationAxis[] all = (FontVariationAxis[]) (r instanceof FailureMarker ? null : r);
            if (all != null) {
                FontVariationAxis hit = null;
                int i = 0;
                int len = all.length;
                while (i < len) {
                    FontVariationAxis axis = all[i];
                    String tag = axis.getTag();
                    // Only the first wght axis counts.
                    if (Checks.areEqual(tag, "wght")) {
                        hit = axis;
                        break;
                    }
                    i++;
                }

                if (hit != null) {
                    float styleValue = hit.getStyleValue();
                    int iv = MathUtils.roundToInt(styleValue);
                    weight = ResultFactory.coerceIn(iv, 1, 1000);
                }
            }
        }

        if (weight != null) {
            return weight;
        }

        int baseWeight = typeface != null ? typeface.getWeight() : 400;
        Integer payload = baseWeight;
        // Weights outside 1..1000 are treated as unknown and fall back to 400 below.
        if (1 <= baseWeight && baseWeight < 1001) {
            payload = baseWeight;
        } else {
            payload = null;
        }

        int tw = payload != null ? payload : 400;

        // Style bit 1 is bold: weight 400 becomes 700, while 600 stays 600.
        if ((style & Typeface.BOLD) != 0 && tw <= 500) {
            tw = 700;
        }

        return ResultFactory.coerceIn(tw, 1, 1000);
    }

    /**
     * Works like isSystemFont, but before the static probe it asks the target object. A
     * no-argument Method, cached per target class, is invoked on the target, and a Boolean TRUE
     * result marks the typeface as supported.
     */
    public static boolean isSupported(Object target, Typeface typeface) {
        if (typeface == null) return true;

        Object name = typeface.getSystemFontFamilyName();
        if (name != null) return true;

        Object base = null;
        if (target != null) {
            Class clazz = target.getClass();
            ConcurrentHashMap methods = methodCache;
            MethodFinder finder = new MethodFinder(7);
            // computeIfAbsent runs the finder only on the first request for a class. The holder's
            // method may be null, in which case the call is skipped.
            ComputeCacheFunction compute = new ComputeCacheFunction(0);
            compute.loader = finder;
            VarHandle.storeStoreFence();
            Object holderObject = methods.computeIfAbsent(clazz, compute);
            Method getter = ((CachedMethodHolder) holderObject).method;
            if (getter != null) {
                Object r;
                try {
                    Object result = getter.invoke(target, (Object[]) null);
                    r = result instanceof Boolean ? (Boolean) result : null;
                } catch (Throwable t) {
                    r = ResultFactory.createFailure(t);
                }
                // A thrown error or a non-Boolean result leaves base null, so the static probe
                // decides.
                base = r instanceof FailureMarker ? null : r;
            } else {
                base = null;
            }
        }

        if (Checks.areEqual(base, Boolean.TRUE)) return true;
        Method cached = fontFamilyNameMethod;
        if (cached == null) return false;

        Object c2;
        try {
            c2 = cached.invoke(null, typeface);
        } catch (Throwable t) {
            c2 = ResultFactory.createFailure(t);
        }

        return Checks.areEqual(c2 instanceof FailureMarker ? null : c2 instanceof Boolean ? (Boolean) c2 : null, Boolean.TRUE);
    }
}
