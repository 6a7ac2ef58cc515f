package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Method;
import java.util.function.Function;

/** For a target class, its no-argument getTypeface method when that returns a Typeface. */
public final class CacheEntryFactory implements Function {
    public final int kind;

    public CacheEntryFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object clazz) {
        CachedMethodHolder holder = new CachedMethodHolder();
        Method method = find((Class<?>) clazz, "getTypeface");
        holder.method = method != null && Typeface.class.isAssignableFrom(method.getReturnType()) ? method : null;
        return holder;
    }

    /** A no-argument method called name, declared by clazz or a superclass, made accessible. */
    static Method find(Class<?> clazz, String name) {
        for (Class<?> current = clazz; current != null; current = current.getSuperclass()) {
            try {
                Method method = current.getDeclaredMethod(name);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException | RuntimeException ignored) {
            }
        }
        return null;
    }
}
