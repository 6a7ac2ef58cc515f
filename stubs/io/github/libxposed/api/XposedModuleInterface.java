/*
 * Stand-in for the libxposed host API: the callbacks a module gets and the parameters the host
 * hands to them.
 */
package io.github.libxposed.api;

public interface XposedModuleInterface {

    /**
     * Carries only the process name; the libxposed parameter also reports whether the process is
     * the system server.
     */
    final class ModuleLoadedParam {
        private final String processName;

        public ModuleLoadedParam(String processName) {
            this.processName = processName;
        }

        public String getProcessName() {
            return processName;
        }
    }

    final class PackageReadyParam {
        private final String packageName;
        private final ClassLoader classLoader;

        public PackageReadyParam(String packageName, ClassLoader classLoader) {
            this.packageName = packageName;
            this.classLoader = classLoader;
        }

        public String getPackageName() {
            return packageName;
        }

        public ClassLoader getClassLoader() {
            return classLoader;
        }
    }

    default void onModuleLoaded(ModuleLoadedParam param) {
    }

    default void onPackageReady(PackageReadyParam param) {
    }
}
