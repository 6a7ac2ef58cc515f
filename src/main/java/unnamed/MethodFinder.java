/*
 * Resolves one reflective method for a target class. Every call returns a fresh
 * CachedMethodHolder, holding the first match or left empty when no name fits.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.function.Function;

/** For a target class, the first no-argument boolean method named in candidateMethodNames. */
public final class MethodFinder implements Function {
    public final int kind;

    public MethodFinder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object clazz) {
        CachedMethodHolder holder = new CachedMethodHolder();
        for (String name : CustomFontManager.candidateMethodNames) {
            Method method = CacheEntryFactory.find((Class<?>) clazz, name);
            // Primitive and boxed boolean returns both qualify; a null lookup skips to the next
            // name, so earlier names in the list win.
            if (method != null && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
                holder.method = method;
                break;
            }
        }
        return holder;
    }
}
