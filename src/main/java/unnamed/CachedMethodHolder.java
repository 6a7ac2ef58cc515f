package unnamed;

import java.lang.reflect.Method;

/** A per-class lookup result; method is null when the class has none. */
public final class CachedMethodHolder {
    public Method method;
}
