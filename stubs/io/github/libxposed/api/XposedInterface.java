/*
 * Stand-in for the libxposed host API (io.github.libxposed.api), which no registry serves: the
 * hook registration a module calls, and the call path that runs registered hookers before the
 * original method. A real host patches the method itself; here a hooked method is called through
 * invoke.
 */
package io.github.libxposed.api;

import java.lang.reflect.Method;

public interface XposedInterface {

    interface Hooker {
        Object intercept(Chain chain) throws Throwable;
    }

    interface Chain {
        Object[] getArgs();

        Object getThisObject();

        /** Runs the next hooker, or the original method once none is left. */
        Object proceed();
    }

    void hook(Method method, Hooker hooker);

    /** Calls method as a hooked call: every hooker registered on it, then the original. */
    Object invoke(Method method, Object thisObject, Object... args) throws Throwable;
}
