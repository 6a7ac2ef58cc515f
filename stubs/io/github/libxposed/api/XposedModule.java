/*
 * Stand-in for the libxposed host API: the base class of a module. Hooks are kept per method for
 * the whole process; invoke runs them in registration order, then the original method.
 */
package io.github.libxposed.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class XposedModule implements XposedInterface, XposedModuleInterface {
    private static final Map<Method, List<Hooker>> HOOKS = new ConcurrentHashMap<>();

    @Override
    public void hook(Method method, Hooker hooker) {
        // Hooks here act only on calls made through call or invoke, and calling the Method
        // directly runs the original, unlike a real host, which patches the method itself.
        HOOKS.computeIfAbsent(method, m -> new CopyOnWriteArrayList<>()).add(hooker);
    }

    @Override
    public Object invoke(Method method, Object thisObject, Object... args) throws Throwable {
        return call(method, thisObject, args);
    }

    public static Object call(Method method, Object thisObject, Object... args) throws Throwable {
        List<Hooker> hookers = HOOKS.getOrDefault(method, List.of());
        try {
            return new HookChain(method, thisObject, args, hookers, 0).proceed();
        } catch (HookFailure failure) {
            throw failure.getCause();
        }
    }

    private static final class HookFailure extends RuntimeException {
        HookFailure(Throwable cause) {
            super(cause);
        }
    }

    private static final class HookChain implements Chain {
        private final Method method;
        private final Object thisObject;
        private final Object[] args;
        private final List<Hooker> hookers;
        private final int index;

        HookChain(Method method, Object thisObject, Object[] args, List<Hooker> hookers, int index) {
            this.method = method;
            this.thisObject = thisObject;
            this.args = args;
            this.hookers = hookers;
            this.index = index;
        }

        @Override
        public Object[] getArgs() {
            return args;
        }

        @Override
        public Object getThisObject() {
            return thisObject;
        }

        @Override
        public Object proceed() {
            try {
                if (index < hookers.size()) {
                    return hookers.get(index).intercept(new HookChain(method, thisObject, args, hookers, index + 1));
                }
                method.setAccessible(true);
                return method.invoke(thisObject, args);
            } catch (InvocationTargetException e) {
                throw new HookFailure(e.getCause());
            } catch (HookFailure e) {
                throw e;
            } catch (Throwable e) {
                throw new HookFailure(e);
            }
        }
    }
}
