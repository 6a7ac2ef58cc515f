/*
 * Acts as an Xposed module that installs font hooks into System UI. When the com.android.systemui
 * package becomes ready, it reads the current process name from /proc/self/cmdline and calls
 * FontHookUtils.installHooks only when that name is exactly com.android.systemui. A failure to
 * read the name skips installation, and a failure while installing hooks is caught and logged.
 */
package com.peltenia.ofont;

import android.util.Log;

import io.github.libxposed.api.XposedModule;
import io.github.libxposed.api.XposedModuleInterface;

import java.io.File;

import unnamed.ModuleCompanion;
import unnamed.Utils;
import unnamed.StringUtils;
import unnamed.ResultFactory;
import unnamed.FailureMarker;
import unnamed.ResultUtils;
import unnamed.UnitValue;
import unnamed.Checks;
import unnamed.FontHookUtils;

public final class OFontModule extends XposedModule {
    public static final int $stable = 8;
    public static final ModuleCompanion Companion = new ModuleCompanion();

    public OFontModule() {
    }

    public void onModuleLoaded(XposedModuleInterface.ModuleLoadedParam param) {
        Log.i("OFont", "模块已加载：" + param.getProcessName());
    }

    public void onPackageReady(XposedModuleInterface.PackageReadyParam param) {
        param.getPackageName();
        if (Checks.areEqual(param.getPackageName(), "com.android.systemui")) {
            Object processName;
            try {
                String cmdline = Utils.readText(new File("/proc/self/cmdline"));
                // The command line is NUL-separated; keep only the process name
                int length = cmdline.length();
                // If no NUL is present the whole text is kept; e.g. com.android.systemui followed
                // by a NUL and nothing more reduces to com.android.systemui.
                for (int i = 0; i < length; i++) {
                    if (cmdline.charAt(i) == '\0') {
                        cmdline = cmdline.substring(0, i);
                        break;
                    }
                }
                processName = StringUtils.trim(cmdline).toString();
            } catch (Throwable e) {
                processName = ResultFactory.createFailure(e);
            }
            // A read failure was wrapped by ResultFactory.createFailure and becomes a null name
            // here, which never matches below, so no hooks are installed.
            String currentProcess = (String) (processName instanceof FailureMarker ? null : processName);

            Object result;
            try {
                // Only an exact match installs hooks, so a process with any other name, e.g. one
                // with a suffix after a colon, is skipped.
                if (Checks.areEqual(currentProcess, "com.android.systemui")) {
                    ClassLoader classLoader = param.getClassLoader();
                    FontHookUtils.installHooks(this, classLoader);
                }
                result = UnitValue.INSTANCE;
            } catch (Throwable e) {
                result = ResultFactory.createFailure(e);
            }

            // Errors from installHooks are logged rather than rethrown, so a hook failure does not
            // propagate out of onPackageReady.
            Throwable error = ResultUtils.exceptionOrNull(result);
            if (error != null) {
                Log.e("OFont", "安装系统界面字体 Hook 失败", error);
            }
        }
    }
}
