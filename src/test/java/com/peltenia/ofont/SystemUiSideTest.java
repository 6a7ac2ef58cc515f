/*
 * Robolectric tests of the module's System UI side, run as if the process were
 * com.android.systemui. startModule loads OFontModule and then reports a package as ready, and the
 * apply and restore receivers exist only once that package is com.android.systemui.
 * pickFontAndStart installs DejaVu Sans through FontOverrideManager and returns that store's
 * token. request broadcasts an action with a request id and a token, then drains the main looper
 * and FontTakeover.executor. Results are read back from the installed font file and the
 * oplus_font_override_* system settings, and the last test calls hooked Typeface and TextView
 * methods through XposedModule.call.
 */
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
import unnamed.FontConfig;
import unnamed.FontFormat;
import unnamed.FontOverrideManager;
import unnamed.FontTakeover;

/** System UI side: the surefire JVM runs as com.android.systemui (src/test/systemui/bin/java). */
@RunWith(RobolectricTestRunner.class)
public class SystemUiSideTest {
    static final String APPLY = "io.github.exampleuser.ofont.action.APPLY";
    static final String RESTORE = "io.github.exampleuser.ofont.action.RESTORE";
    /**
     * Read from the host's own file system, so these tests need DejaVu Sans installed at this
     * path.
     */
    static final File DEJAVU = new File("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf");
    /**
     * An apply is expected to leave the copied font here, and a restore to delete it.
     */
    static final File INSTALLED = new File("/data/format_unclear/font/Customized-Regular.ttf");

    final Application app = RuntimeEnvironment.getApplication();

    void startModule(String packageName) {
        OFontModule module = new OFontModule();
        // The process name is always System UI; only the package name passed next varies between
        // tests.
        module.onModuleLoaded(new XposedModuleInterface.ModuleLoadedParam("com.android.systemui"));
        module.onPackageReady(new XposedModuleInterface.PackageReadyParam(packageName, getClass().getClassLoader()));
    }

    /** Picks DejaVu Sans in the app, starts the module and returns the app's bridge token. */
    String pickFontAndStart() throws Exception {
        // installFont is handed a copy in the app's cache, not the host font file itself.
        File copy = new File(app.getCacheDir(), "pick.ttf");
        Files.copy(DEJAVU.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        FontOverrideManager store = new FontOverrideManager(app);
        store.installFont(copy, "DejaVu Sans", FontFormat.TTF);
        startModule("com.android.systemui");
        return store.getOrCreateToken();
    }

    void request(String action, long requestId, String token) throws Exception {
        app.sendBroadcast(new Intent(action).setPackage("com.android.systemui")
                .putExtra("io.github.exampleuser.ofont.extra.REQUEST_ID", requestId)
                .putExtra("io.github.exampleuser.ofont.extra.TOKEN", token));
        // Delivers the broadcast by running the receiver on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // Waits on an empty task submitted after the receiver's work, so that work is expected to
        // be finished before the caller asserts.
        FontTakeover.executor.submit(() -> { }).get();
    }

    String setting(String name) {
        return Settings.System.getString(app.getContentResolver(), name);
    }

    @Test
    public void hooksOnlyInSystemUiPackage() {
        startModule("com.android.settings");
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(APPLY)));
        startModule("com.android.systemui");
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(APPLY)));
    }

    @Test
    public void applyWithTheProviderTokenCopiesTheFontAndWritesStatus() throws Exception {
        String token = pickFontAndStart();
        // Removed first so that a file left by an earlier test can't pass the byte comparison.
        INSTALLED.delete();
        request(APPLY, 7L, token);
        assertArrayEquals(Files.readAllBytes(DEJAVU.toPath()), Files.readAllBytes(INSTALLED.toPath()));
        // The request id is echoed back as its decimal string.
        assertEquals("7", setting("oplus_font_override_request"));
        // This host has no vendor configuration to refresh, so the refresh step reports it.
        assertEquals("system_config_failed", setting("oplus_font_override_code"));
        assertEquals("error", setting("oplus_font_override_state"));
    }

    @Test
    public void wrongOrEmptyTokenIsRefusedAndNothingWritten() throws Exception {
        pickFontAndStart();
        INSTALLED.delete();
        request(APPLY, 8L, "not-the-token");
        request(APPLY, 9L, "");
        assertFalse(INSTALLED.exists());
        // No status at all is written for a refused token, not even an error code.
        assertNull(setting("oplus_font_override_request"));
    }

    @Test
    public void disabledTakeoverAndMissingFontWriteTheirCodes() {
        FontConfig config = new FontConfig();
        config.name = "DejaVu Sans";
        config.hasFont = true;
        // enabled is left at its default here, which the test expects to report takeover_disabled.
        FontTakeover.applyFont(app, config, 10L);
        assertEquals("takeover_disabled", setting("oplus_font_override_code"));
        config.enabled = true;
        config.hasFont = false;
        FontTakeover.applyFont(app, config, 11L);
        assertEquals("no_font_selected", setting("oplus_font_override_code"));
        // Each applyFont call overwrites the request key, so it now holds the second id.
        assertEquals("11", setting("oplus_font_override_request"));
    }

    @Test
    public void restoreDeletesTheInstalledFontAndWritesStatus() throws Exception {
        String token = pickFontAndStart();
        request(APPLY, 12L, token);
        assertTrue(INSTALLED.isFile());
        request(RESTORE, 13L, token);
        assertFalse(INSTALLED.exists());
        assertEquals("13", setting("oplus_font_override_request"));
    }

    @Test
    public void hookedCreateReturnsTheCustomFontOrProceeds() throws Throwable {
        String token = pickFontAndStart();
        request(APPLY, 14L, token);
        // Resets the manager's static state so the custom font is loaded again from the file just
        // applied.
        CustomFontManager.initialized = false;
        CustomFontManager.typefaceCache.clear();
        Method create = Typeface.class.getDeclaredMethod("create", Typeface.class, int.class);

        // Weight 700, not italic; the same instance is expected back from the cache below.
        Typeface custom = CustomFontManager.createCustomTypeface(CustomFontManager.getCustomFont(), 700, false);
        assertNotNull(custom);
        // A null family with BOLD goes through the hook and returns that cached typeface.
        assertSame(custom, XposedModule.call(create, null, null, Typeface.BOLD));
        // A typeface from an app's own file is not a system font, so the original create runs.
        Typeface own = Typeface.createFromFile(DEJAVU);
        assertNotSame(custom, XposedModule.call(create, null, own, Typeface.BOLD));
        // TextView.setTypeface(Typeface, int) reads its int as the weight.
        android.widget.TextView view = new android.widget.TextView(app);
        XposedModule.call(android.widget.TextView.class.getDeclaredMethod("setTypeface", Typeface.class, int.class), view, null, 700);
        assertSame(custom, view.getTypeface());
    }
}
