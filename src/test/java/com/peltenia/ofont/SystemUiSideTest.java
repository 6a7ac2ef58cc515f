package com.peltenia.ofont;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.provider.Settings;

import io.github.libxposed.api.XposedModule;
import io.github.libxposed.api.XposedModuleInterface;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CustomFontManager;
import unnamed.FontFormat;
import unnamed.FontOverrideManager;
import unnamed.FontTakeover;

@RunWith(RobolectricTestRunner.class)
public class SystemUiSideTest {
    static final String APPLY = "io.github.exampleuser.ofont.action.APPLY";
    static final File DEJAVU = new File("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf");

    final Application app = RuntimeEnvironment.getApplication();

    void startModule(String packageName) {
        OFontModule module = new OFontModule();
        module.onModuleLoaded(new XposedModuleInterface.ModuleLoadedParam("com.android.systemui"));
        module.onPackageReady(new XposedModuleInterface.PackageReadyParam(packageName, getClass().getClassLoader()));
    }

    @Test
    public void hooksOnlyInSystemUiPackage() {
        startModule("com.android.settings");
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(APPLY)));
        startModule("com.android.systemui");
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(APPLY)));
    }

    @Test
    public void applyBroadcastCopiesFontAndWritesStatus() throws Throwable {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        System.out.println("PKG " + app.getPackageName() + " cfg " + unnamed.FontTakeover.readFontConfig(app));
        startModule("com.android.systemui");
        FontOverrideManager store = new FontOverrideManager(app);
        File copy = new File(app.getCacheDir(), "pick.ttf");
        Files.copy(DEJAVU.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        store.installFont(copy, "DejaVu Sans", FontFormat.TTF);
        app.sendBroadcast(new Intent(APPLY).setPackage("com.android.systemui")
                .putExtra("io.github.exampleuser.ofont.extra.REQUEST_ID", 7L)
                .putExtra("io.github.exampleuser.ofont.extra.TOKEN", store.getOrCreateToken()));
        shadowOf(Looper.getMainLooper()).idle();
        FontTakeover.executor.submit(() -> { }).get();
        System.out.println("STATE " + Settings.System.getString(app.getContentResolver(), "oplus_font_override_code")
                + " " + Settings.System.getString(app.getContentResolver(), "oplus_font_override_message"));
        assertEquals("7", Settings.System.getString(app.getContentResolver(), "oplus_font_override_request"));
        assertArrayEquals(Files.readAllBytes(DEJAVU.toPath()),
                Files.readAllBytes(new File("/data/format_unclear/font/Customized-Regular.ttf").toPath()));
        CustomFontManager.initialized = false;
        Method create = Typeface.class.getDeclaredMethod("create", Typeface.class, int.class);
        Object hooked = XposedModule.call(create, null, null, Typeface.BOLD);
        System.out.println("HOOKED " + hooked + " default fam " + Typeface.DEFAULT.getSystemFontFamilyName());
        assertSame(CustomFontManager.createCustomTypeface(CustomFontManager.getCustomFont(), 700, false), hooked);
    }
}
