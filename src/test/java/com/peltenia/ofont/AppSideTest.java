/*
 * End-to-end Robolectric tests of the app side: FontOverrideManager as the store, the content
 * provider read through the ContentResolver, and FontBridge driving imports, applies and restores.
 * Bridge calls are suspend functions, so run drives each one in runBlocking on a worker thread
 * while the test thread keeps idling the main looper, where broadcasts are delivered.
 * startSystemUi runs the module's package-ready hook for the System UI package, so this one
 * process also plays the System UI side. Fonts come from the host's regular and bold system font
 * files, and collection packs them into a TTC.
 */
package com.peltenia.ofont;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import io.github.libxposed.api.XposedModuleInterface;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.concurrent.FutureTask;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

import unnamed.FontBridge;
import unnamed.FontCollection;
import unnamed.FontDraft;
import unnamed.FontError;
import unnamed.FontFormat;
import unnamed.FontOverrideManager;
import unnamed.FontResult;
import unnamed.FontStatus;
import unnamed.FontStatusCode;
import unnamed.FontTakeover;
import unnamed.ImportApplied;
import unnamed.ImportFailed;

@RunWith(RobolectricTestRunner.class)
public class AppSideTest {
    /**
     * Regular and bold faces from the host's font directory; SettingsScreenTest reads them too, so
     * both files must exist where the tests run.
     */
    static final File SANS = new File("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf");
    static final File BOLD = new File("/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf");
    /**
     * The provider's two paths: the status row and the installed font file.
     */
    static final Uri CONFIG = Uri.parse("content://com.example.ofont.fonts/config");
    static final Uri FONT = Uri.parse("content://com.example.ofont.fonts/font");

    final Application app = RuntimeEnvironment.getApplication();
    final ContentResolver resolver = app.getContentResolver();
    /**
     * The bridge is given this same store, so what it imports is exactly what loadStatus,
     * overrideFile and the provider report.
     */
    final FontOverrideManager store = new FontOverrideManager(app);
    final FontBridge bridge = new FontBridge(app, store);

    /** Runs a bridge call off the main thread while the main looper delivers its broadcasts. */
    static <T> T run(Function2<Object, Object, Object> call) throws Exception {
        // runBlocking must not run on the test thread, which has to keep idling the main looper;
        // otherwise the broadcasts the call waits on would never be delivered and the call would
        // hang.
        FutureTask<Object> task = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(scope, continuation)));
        new Thread(task).start();
        // Polls every 10 ms, idling the main looper each time, until the coroutine has finished.
        while (!task.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // task.get rethrows a failure of the call wrapped in ExecutionException. The unchecked
        // cast lets each caller choose the result type, so a wrong type shows up as a
        // ClassCastException at the caller's assignment.
        @SuppressWarnings("unchecked") T result = (T) task.get();
        return result;
    }

    static void startSystemUi() {
        // Runs the module's package-ready hook as if loaded into System UI, using the test class
        // loader, so the System UI side of the apply flow is set up in this process.
        new OFontModule().onPackageReady(new XposedModuleInterface.PackageReadyParam("com.android.systemui", AppSideTest.class.getClassLoader()));
    }

    Uri file(String name, byte[] data) throws IOException {
        // Writes the bytes into the app's cache directory and returns a file Uri that the bridge
        // opens like a picked document.
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), data);
        return Uri.fromFile(file);
    }

    /** A TTC holding the given fonts one after another, their table offsets moved to match. */
    static byte[] collection(byte[]... fonts) {
        // The header is 12 bytes (tag, version, font count) plus one 4-byte offset per font, and
        // each font's length is rounded up to a multiple of 4. For two fonts of 10 and 13 bytes:
        // 12 + 8 + 12 + 16 = 48.
        int size = 12 + 4 * fonts.length;
        for (byte[] font : fonts) size += (font.length + 3) & ~3;
        // ByteBuffer is big-endian by default, the byte order sfnt and TTC files use.
        ByteBuffer out = ByteBuffer.allocate(size).putInt(0x74746366).putInt(0x00010000).putInt(fonts.length);
        int start = 12 + 4 * fonts.length;
        for (int i = 0; i < fonts.length; i++) {
            // Absolute putInt and put leave the buffer position alone: this records font i's start
            // in the offset table, then copies the font to that start.
            out.putInt(12 + 4 * i, start).put(start, fonts[i]);
            // numTables is the unsigned short at offset 4 of the font just copied.
            for (int t = 0; t < (out.getShort(start + 4) & 0xFFFF); t++) {
                // Table records begin 12 bytes into a font and are 16 bytes each (tag, checksum,
                // offset, length), so +8 is the offset field. With a font at 20, table 2's offset
                // field sits at 20 + 12 + 32 + 8 = 72.
                int record = start + 12 + 16 * t + 8;
                // A lone font's table offsets count from its own start, but in a TTC they count
                // from the file start, so each is shifted by start.
                out.putInt(record, out.getInt(record) + start);
            }
            // Padding keeps the next font 4-byte aligned; the padding bytes stay zero from
            // allocate.
            start += (fonts[i].length + 3) & ~3;
        }
        return out.array();
    }

    @Test
    public void providerServesTheStatusRowAndTheFontReadOnly() throws Exception {
        // installFont takes a File, so the Uri returned by file() is turned back into a path.
        store.installFont(new File(file("Sans.ttf", Files.readAllBytes(SANS.toPath())).getPath()), "DejaVu Sans", FontFormat.TTF);
        // Read after the install so the token in the provider's row can be compared with it.
        FontStatus status = store.loadStatus();
        // The config row mirrors the stored status: flags as 1, the font name, the TTF MIME type
        // and the same bridge token.
        try (Cursor row = resolver.query(CONFIG, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(1, row.getInt(row.getColumnIndexOrThrow("enabled")));
            assertEquals("DejaVu Sans", row.getString(row.getColumnIndexOrThrow("font_name")));
            assertEquals("font/ttf", row.getString(row.getColumnIndexOrThrow("mime")));
            assertEquals(1, row.getInt(row.getColumnIndexOrThrow("has_font")));
            assertEquals(status.bridgeToken, row.getString(row.getColumnIndexOrThrow("token")));
        }
        // The token is made once and kept, also through a restore.
        store.restoreDefault();
        assertEquals(status.bridgeToken, store.getOrCreateToken());
        // After the restore no font is installed, so opening the font path fails with
        // FileNotFoundException.
        assertThrows(FileNotFoundException.class, () -> resolver.openFileDescriptor(FONT, "r"));

        store.installFont(new File(file("Sans.ttf", Files.readAllBytes(SANS.toPath())).getPath()), "DejaVu Sans", FontFormat.TTF);
        // Even when asked for "w", the provider hands out a descriptor that rejects writes, so
        // writing a single byte throws.
        try (ParcelFileDescriptor fd = resolver.openFileDescriptor(FONT, "w")) {
            FileOutputStream output = new FileOutputStream(fd.getFileDescriptor());
            assertThrows(IOException.class, () -> output.write(1));
        }
        // /proc/self/fd turns the served descriptor into a path, so its length can be checked
        // against the source font.
        try (ParcelFileDescriptor fd = resolver.openFileDescriptor(FONT, "r");
             RandomAccessFile served = new RandomAccessFile("/proc/self/fd/" + fd.getFd(), "r")) {
            assertEquals(SANS.length(), served.length());
        }
    }

    @Test
    public void providerRefusesOtherCallersAndWrites() {
        // Checked while the caller is still the app itself: a delete is unsupported, and an
        // unknown path fails with IllegalStateException.
        assertThrows(UnsupportedOperationException.class, () -> resolver.delete(CONFIG, null, null));
        assertThrows(IllegalStateException.class, () -> resolver.query(Uri.parse("content://com.example.ofont.fonts/other"), null, null, null, null));
        // A calling uid that belongs to no installed package is refused with SecurityException.
        ShadowBinder.setCallingUid(10150);
        assertThrows(SecurityException.class, () -> resolver.query(CONFIG, null, null, null, null));
        // Once that uid belongs to an installed package with the System UI name, the same query
        // goes through; opening and closing the cursor is all that is checked.
        PackageInfo systemUi = new PackageInfo();
        systemUi.packageName = "com.android.systemui";
        systemUi.applicationInfo = new android.content.pm.ApplicationInfo();
        systemUi.applicationInfo.packageName = "com.android.systemui";
        systemUi.applicationInfo.uid = 10150;
        shadowOf(app.getPackageManager()).installPackage(systemUi);
        resolver.query(CONFIG, null, null, null, null).close();
        // Resets the faked binder uid so it does not carry into later tests.
        ShadowBinder.reset();
    }

    @Test
    public void singleFaceIsInstalledAndApplied() throws Exception {
        // Started before the import so the apply that follows is handled in this process; the
        // copied-font check below depends on it.
        startSystemUi();
        Uri picked = file("DejaVuSans.ttf", Files.readAllBytes(SANS.toPath()));
        // A single-face import ends as ImportApplied, and run's generic cast supplies that type.
        ImportApplied applied = run((scope, continuation) -> bridge.importFont(picked, (kotlin.coroutines.Continuation<Object>) continuation));
        // The picked bytes are installed unchanged, and the status name is the picked file's name.
        assertArrayEquals(Files.readAllBytes(SANS.toPath()), Files.readAllBytes(store.overrideFile.toPath()));
        assertEquals("DejaVuSans.ttf", store.loadStatus().fontName);
        // System UI copied the font in; this host has no vendor configuration, whose code comes back.
        assertEquals(SANS.length(), new File("/data/format_unclear/font/Customized-Regular.ttf").length());
        assertEquals(FontError.SYSTEM_CONFIG_FAILED, ((FontResult.Failure) applied.getResult()).getError());

        // Restore comes back with the same configuration failure code, yet the font file that was
        // copied in is removed.
        FontResult restored = run((scope, continuation) -> bridge.restoreDefault((kotlin.coroutines.Continuation<FontResult>) continuation));
        assertEquals(FontError.SYSTEM_CONFIG_FAILED, ((FontResult.Failure) restored).getError());
        assertFalse(new File("/data/format_unclear/font/Customized-Regular.ttf").exists());
    }

    @Test
    public void collectionGivesItsFacesAndTheChosenFaceIsInstalled() throws Exception {
        startSystemUi();
        byte[] bold = Files.readAllBytes(BOLD.toPath());
        // Two faces packed by collection(): the regular face at index 0, the bold face at index 1.
        Uri picked = file("DejaVu.ttc", collection(Files.readAllBytes(SANS.toPath()), bold));
        // A collection import stops at a draft listing its faces instead of installing anything.
        FontDraft draft = run((scope, continuation) -> bridge.importFont(picked, (kotlin.coroutines.Continuation<Object>) continuation));
        FontCollection faces = draft.getDraft();
        assertEquals(2, faces.faces.size());
        // Index 1 is the bold face: the family name is in defaultName and the style in name.
        assertEquals("DejaVu Sans", faces.faces.get(1).defaultName);
        assertEquals("Bold", faces.faces.get(1).name);

        // importFace installs only the chosen face, picked by its index in the draft.
        run((scope, continuation) -> bridge.importFace(faces, 1, (kotlin.coroutines.Continuation<FontResult>) continuation));
        byte[] installed = Files.readAllBytes(store.overrideFile.toPath());
        // A matching table count and byte length show the installed file is the bold face alone,
        // not the whole collection.
        assertEquals(ByteBuffer.wrap(bold).getShort(4), ByteBuffer.wrap(installed).getShort(4));
        assertEquals(bold.length, installed.length);
        // The status name joins the file name, the family and the style with " · ".
        assertEquals("DejaVu.ttc · DejaVu Sans · Bold", store.loadStatus().fontName);
    }

    @Test
    public void noFontAndOversizeFileFailAndKeepTheInstalledFont() throws Exception {
        // A font is installed first so the test can show that failed imports leave it in place.
        store.installFont(new File(file("Sans.ttf", Files.readAllBytes(SANS.toPath())).getPath()), "DejaVu Sans", FontFormat.TTF);
        // Plain text under a .ttf name; the name alone does not get it accepted.
        Uri text = file("notes.ttf", "not a font at all".getBytes());
        ImportFailed failed = run((scope, continuation) -> bridge.importFont(text, (kotlin.coroutines.Continuation<Object>) continuation));
        assertEquals(FontError.IMPORT_FAILED, failed.getError());

        // A real font extended to 64 × 1024 × 1024 + 1 = 67,108,865 bytes, so its size is what is
        // rejected.
        File big = new File(app.getCacheDir(), "big.ttf");
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            file.write(Files.readAllBytes(SANS.toPath()));
            file.setLength(64L * 1024 * 1024 + 1);
        }
        ImportFailed tooBig = run((scope, continuation) -> bridge.importFont(Uri.fromFile(big), (kotlin.coroutines.Continuation<Object>) continuation));
        assertEquals(FontError.IMPORT_FAILED, tooBig.getError());
        // Both failures leave the earlier font's bytes and name untouched.
        assertArrayEquals(Files.readAllBytes(SANS.toPath()), Files.readAllBytes(store.overrideFile.toPath()));
        assertEquals("DejaVu Sans", store.loadStatus().fontName);
    }

    @Test
    public void answerToAnOlderRequestIsIgnoredUntilTimeout() throws Exception {
        // This receiver takes the apply broadcast in place of System UI and answers with request
        // id 42, which the bridge treats as an answer to an older request, so it keeps waiting and
        // ends in TIMEOUT.
        IntentFilter filter = new IntentFilter("io.github.exampleuser.ofont.action.APPLY");
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                FontTakeover.writeFontStatus(context, 42L, FontStatusCode.OK, "older request");
            }
        }, filter, Context.RECEIVER_EXPORTED);
        // No startSystemUi here, so the receiver above gives the only answer the bridge gets.
        FontResult result = run((scope, continuation) -> bridge.applyFont((kotlin.coroutines.Continuation<FontResult>) continuation));
        assertEquals(FontError.TIMEOUT, ((FontResult.Failure) result).getError());
    }

    @Test
    public void sendThatThrowsIsSendFailed() throws Exception {
        // A context whose sendBroadcast throws; the bridge must report SEND_FAILED rather than let
        // the exception escape, or run would rethrow it.
        Context refusing = new ContextWrapper(app) {
            @Override
            public void sendBroadcast(Intent intent) {
                throw new SecurityException("no broadcasts");
            }
        };
        // Same store as the other tests; only the context differs.
        FontBridge refused = new FontBridge(refusing, store);
        FontResult result = run((scope, continuation) -> refused.applyFont((kotlin.coroutines.Continuation<FontResult>) continuation));
        assertEquals(FontError.SEND_FAILED, ((FontResult.Failure) result).getError());
    }
}
