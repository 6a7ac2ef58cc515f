/*
 * Host example: does the module host's part on Robolectric, in a JVM started as
 * com.android.systemui. The app side imports a font first; the host then reads
 * META-INF/xposed/java_init.list, creates the module it names and starts it for System UI. The app
 * asks for the font to be applied, a hooked Typeface.create runs through the installed hookers, and
 * the app asks for the default font back. Run by src/example/run systemui.
 */
package com.peltenia.ofont.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import io.github.libxposed.api.XposedModule;
import io.github.libxposed.api.XposedModuleInterface;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.FutureTask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CustomFontManager;
import unnamed.FontBridge;
import unnamed.FontOverrideManager;
import unnamed.FontResult;

@RunWith(RobolectricTestRunner.class)
public class SystemUiHost {
    final Application app = RuntimeEnvironment.getApplication();

    interface Call {
        Object run(Continuation<FontResult> continuation);
    }

    /** Runs an app-side request off the main thread while the main looper delivers broadcasts. */
    static Object request(Call call) throws Exception {
        @SuppressWarnings("unchecked")
        FutureTask<Object> task = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> call.run((Continuation<FontResult>) (Continuation<?>) continuation)));
        new Thread(task).start();
        while (!task.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return task.get();
    }

    void printOutcome(String action, Object result) {
        System.out.println(action + ": " + result + " (state=" + setting("state") + ", code=" + setting("code")
                + ", request=" + setting("request") + ", message=" + setting("message") + ")");
    }

    String setting(String key) {
        return Settings.System.getString(app.getContentResolver(), "oplus_font_override_" + key);
    }

    @Test
    public void start() throws Throwable {
        String font = System.getProperty("example.font", "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf");
        File picked = new File(app.getCacheDir(), new File(font).getName());
        Files.copy(Path.of(font), picked.toPath(), StandardCopyOption.REPLACE_EXISTING);
        FontOverrideManager store = new FontOverrideManager(app);
        store.importFont(Uri.fromFile(picked));
        System.out.println("app imported: " + store.loadStatus().fontName);

        String moduleClass;
        try (BufferedReader list = new BufferedReader(new InputStreamReader(
                getClass().getClassLoader().getResourceAsStream("META-INF/xposed/java_init.list")))) {
            moduleClass = list.readLine().trim();
        }
        XposedModule module = (XposedModule) Class.forName(moduleClass).getDeclaredConstructor().newInstance();
        module.onModuleLoaded(new XposedModuleInterface.ModuleLoadedParam("com.android.systemui"));
        module.onPackageReady(new XposedModuleInterface.PackageReadyParam("com.android.systemui", getClass().getClassLoader()));
        System.out.println("hooks installed by " + moduleClass + ": request receiver registered = "
                + shadowOf(app).hasReceiverForIntent(new android.content.Intent("io.github.exampleuser.ofont.action.APPLY")));

        FontBridge bridge = new FontBridge(app, store);
        printOutcome("APPLY", request(bridge::applyFont));

        // System UI reads the installed font once per start; the host starts it afresh here.
        CustomFontManager.initialized = false;
        Method create = Typeface.class.getDeclaredMethod("create", Typeface.class, int.class);
        Typeface hooked = (Typeface) XposedModule.call(create, null, null, Typeface.BOLD);
        System.out.println("hooked Typeface.create(null, BOLD): " + hooked + ", custom font "
                + CustomFontManager.getCustomFont().file + " = "
                + (hooked == CustomFontManager.createCustomTypeface(CustomFontManager.getCustomFont(), 700, false)));

        printOutcome("RESTORE", request(bridge::restoreDefault));
    }
}
