/*
 * Manages one user-chosen replacement font kept as fonts/override.ttf in the app files directory,
 * with its enabled flag, name, MIME type and a bridge token in the font_override preferences. An
 * import first streams a content URI into a file through copyUriToFile, capped at 64 MiB.
 * installFont, or extractFace for one face of a collection, then moves or writes the data into
 * override.tmp, inspects it, checks that the detected format matches the expected one, and only
 * then replaces the override file and records the preferences. On any failure the temp file is
 * deleted and the error rethrown, so the old override stays. loadStatus reports what is installed
 * by sniffing the file itself.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;

public final class FontOverrideManager {

    public final Context context;
    public final SharedPreferences prefs;
    public final File fontsDir;
    public final File overrideFile;
    public final File tempDir;

    /**
     * 64 MiB, which is 67,108,864 bytes, the largest copy copyUriToFile accepts.
     */
    private static final long MAX_FONT_SIZE = 64L * 1024 * 1024;
    private static final int IO_BUFFER_SIZE = 8 * 1024;

    public FontOverrideManager(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("font_override", Context.MODE_PRIVATE);
        this.fontsDir = new File(context.getFilesDir(), "fonts");
        this.overrideFile = new File(fontsDir, "override.ttf");
        this.tempDir = new File(context.getCacheDir(), "font-import");
    }

    /** What importFont found: a single font now installed, or a collection to choose a face from. */
    public sealed interface ImportResult permits ImportResult.Imported, ImportResult.Package {
        final class Imported implements ImportResult {
        }

        final class Package implements ImportResult {
            public final FontCollection draft;

            public Package(FontCollection draft) {
                this.draft = draft;
            }
        }
    }

    /** The last answer System UI wrote to the oplus_font_override_* settings. */
    public static final class Outcome {
        public long requestId;
        public FontError code;
        public String status;
        public String message;
    }

    /**
     * Copies the picked file into the import directory and sniffs it: a TTF or OTF is installed
     * under its display name, a collection comes back as a Package, anything else is refused.
     */
    public ImportResult importFont(Uri uri) throws IOException {
        clearTempDir();
        tempDir.mkdirs();
        File tmp = new File(tempDir, "import.font");
        copyUriToFile(uri, tmp);
        byte[] magic;
        try (FileInputStream input = new FileInputStream(tmp)) {
            magic = input.readNBytes(4);
        }
        FontFormat format = FontSniffer.detect(magic, tmp.length());
        String name = queryDisplayName(uri);
        if (name == null) name = uri.getLastPathSegment();
        if (format == FontFormat.COLLECTION) {
            FontCollection draft = FontFiles.readCollection(name, Files.readAllBytes(tmp.toPath()));
            clearTempDir();
            return new ImportResult.Package(draft);
        }
        if (format == null) Preconditions.fail("不支持的字体格式");
        installFont(tmp, name, format);
        clearTempDir();
        return new ImportResult.Imported();
    }

    public FontStatus importFace(FontCollection collection, int faceIndex) {
        return extractFace(collection, faceIndex);
    }

    /** Turns the installed override on before an apply request; commit makes it visible at once. */
    public void prepareApply() {
        prefs.edit().putBoolean("enabled", true).commit();
    }

    /** Drops the override file and its record; the bridge token stays. */
    public void restoreDefault() {
        overrideFile.delete();
        prefs.edit().remove("enabled").remove("font_name").remove("font_mime").commit();
    }

    /** The time System UI last wrote an outcome, 0 before the first one. */
    public long getRequestApplied() {
        return Settings.System.getLong(context.getContentResolver(), "oplus_font_override_time", 0L);
    }

    public String getOrCreateToken() {
        return loadStatus().bridgeToken;
    }

    public Outcome getOutcome() {
        android.content.ContentResolver resolver = context.getContentResolver();
        String status = Settings.System.getString(resolver, "oplus_font_override_state");
        if (status == null) return null;
        Outcome outcome = new Outcome();
        outcome.status = status;
        outcome.code = FontError.fromKey(Settings.System.getString(resolver, "oplus_font_override_code"));
        outcome.requestId = Settings.System.getLong(resolver, "oplus_font_override_request", 0L);
        String message = Settings.System.getString(resolver, "oplus_font_override_message");
        outcome.message = message != null ? message : "";
        return outcome;
    }

    public FontStatus loadStatus() {
        // The file must be a regular file within isValidFontSize before its header is read.
        boolean hasFont = overrideFile.isFile() && isValidFontSize(overrideFile.length());
        boolean schemeHasFont = false;
        if (hasFont) {
            FontFormat sniffed;
            try {
                byte[] magic;
                try (FileInputStream input = new FileInputStream(overrideFile)) {
                    // Reads up to the first four bytes, which the sniffer gets together with the
                    // file length.
                    magic = input.readNBytes(4);
                }
                sniffed = (FontFormat) FontSniffer.detect(magic, overrideFile.length());
            } catch (Throwable e) {
                sniffed = null;
            }
            schemeHasFont = sniffed == FontFormat.TTF || sniffed == FontFormat.OTF;
        }
        // The stored enabled flag only counts while a TTF or OTF file is really present.
        boolean enabled = prefs.getBoolean("enabled", false) && schemeHasFont;
        String fontName = prefs.getString("font_name", null);
        String fontMime = prefs.getString("font_mime", null);
        String bridgeToken = prefs.getString("bridge_token", null);
        // The token is created once on first call and persisted, so later calls return the same
        // stored value.
        if (bridgeToken == null) {
            bridgeToken = UUID.randomUUID().toString();
            prefs.edit().putString("bridge_token", bridgeToken).apply();
        }

        FontStatus status = new FontStatus();
        status.enabled = enabled;
        status.fontName = fontName;
        status.fontMime = fontMime;
        status.hasOverride = schemeHasFont;
        status.bridgeToken = bridgeToken;
        return status;
    }

    public void installFont(File sourceFile, String displayName, FontFormat contentType) {
        Objects.toString(contentType);
        fontsDir.mkdirs();

        // Temp file in the same directory as the override, so the final move stays within one
        // directory.
        File tmp = new File(fontsDir, "override.tmp");
        tmp.delete();
        try {
            // The source file is moved, not copied, so the caller's file is consumed.
            moveFile(sourceFile, tmp);
            FontInspection inspected = FontFiles.inspect(tmp);
            ValidFont font = inspected instanceof ValidFont ? (ValidFont) inspected : null;
            if (font == null) throw new IllegalStateException("字体文件无效");

            FontFormat actualMime = font.header.format;
            // Rejects a file whose detected format differs from the format the caller claimed.
            if (actualMime != contentType) throw new IllegalStateException("字体格式校验失败");

            // The existing override is replaced only after validation has passed.
            moveFile(tmp, overrideFile);

            // Preferences are written only once the new file is in place; apply writes them in the
            // background.
            prefs.edit()
                    .putBoolean("enabled", true)
                    .putString("font_name", displayName)
                    .putString("font_mime", contentType.mime)
                    .apply();
        } catch (Throwable e) {
            // Removes the partial temp file and rethrows the same error.
            tmp.delete();
            throw e;
        }
    }

    /**
     * Returns null when there is no cursor, no row or no display-name column, or when the query
     * throws.
     */
    public String queryDisplayName(Uri uri) {
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int idx = cursor.getColumnIndex("_display_name");
                if (idx >= 0) name = cursor.getString(idx);
            }
        } catch (Throwable e) {
            return null;
        }
        return name;
    }

    /**
     * Stops with an IllegalStateException as soon as the running total passes the limit, leaving a
     * partial dest file behind.
     */
    public void copyUriToFile(Uri uri, File dest) throws IOException {
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            // A null stream is reported through Failures.fail and nothing is copied.
            if (input == null) {
                Preconditions.fail("无法读取所选文件");
                return;
            }
            try (FileOutputStream output = new FileOutputStream(dest)) {
                byte[] buffer = new byte[IO_BUFFER_SIZE];
                long total = 0;
                int n;
                while ((n = input.read(buffer)) >= 0) {
                    total += n;
                    // With full 8 KiB reads, 8,192 buffers reach exactly 67,108,864 bytes and
                    // pass, while the 8,193rd makes 67,117,056 and throws.
                    if (total > MAX_FONT_SIZE) throw new IllegalStateException("字体文件超过 64 MiB");
                    output.write(buffer, 0, n);
                }
            }
        }
    }

    public FontStatus extractFace(FontCollection collection, int faceIndex) {
        FontSpec entry = null;
        ArrayList faces = collection.faces;
        for (int index = 0; index < faces.size(); index++) {
            FontSpec candidate = (FontSpec) faces.get(index);
            // Matches on each face's own index field, not on its position in the list.
            if (candidate.weight == faceIndex) { entry = candidate; break; }
        }
        if (entry == null) {
            Preconditions.fail("字体面索引不存在");
            return null;
        }

        fontsDir.mkdirs();
        File tmp = new File(fontsDir, "override.tmp");
        tmp.delete();
        try {
            // Writes the chosen face to the temp file and returns the format it wrote, which
            // inspection must then confirm.
            FontFormat contentType = FontFiles.extractFace(collection.data, faceIndex, tmp);
            FontInspection inspected = FontFiles.inspect(tmp);
            ValidFont font = inspected instanceof ValidFont ? (ValidFont) inspected : null;
            if (font == null) throw new IllegalStateException("拆出的字体面无效");

            FontFormat actualMime = font.header.format;
            if (actualMime != contentType) throw new IllegalStateException("字体面格式校验失败");

            moveFile(tmp, overrideFile);

            String displayName = collection.name;
            String family = entry.defaultName;
            String style = entry.name;
            // Family plus style when the style is non-blank and differs from the family ignoring
            // case, otherwise family alone; for example family Sample Sans with style Bold gives
            // Sample Sans · Bold.
            String suffix = !StringUtils.isBlank(style) && !style.equalsIgnoreCase(family)
                    ? family + " \u00B7 " + style
                    : family;
            suffix = StringUtils.trim(suffix).toString();
            // The suffix is appended only when non-empty and not found in the collection name by
            // StringUtils.indexOf, so a name already holding it stays unchanged.
            if (suffix.length() != 0 && StringUtils.indexOf(2, displayName, suffix, true) < 0) {
                displayName = displayName + " \u00B7 " + suffix;
            }

            prefs.edit()
                    .putBoolean("enabled", true)
                    .putString("font_name", displayName)
                    .putString("font_mime", contentType.mime)
                    .apply();

            // On success the import scratch directory is emptied and a fresh status is read from
            // disk.
            clearTempDir();
            return loadStatus();
        } catch (Throwable e) {
            tmp.delete();
            throw e;
        }
    }

    /**
     * Walks tempDir bottom-up so files go before the directories that hold them; only a thrown
     * error is logged, not a false allDeleted.
     */
    public void clearTempDir() {
        Object result;
        try {
            FileWalk walk = new FileWalk(0);
            walk.root = tempDir;
            walk.direction = WalkDirection.BOTTOM_UP;
            Iterator iterator = walk.iterator();
            // Delete every entry, deepest first, remembering whether any deletion failed
            boolean allDeleted = true;
            while (iterator.hasNext()) {
                File file = (File) iterator.next();
                // Deletion runs before the && so every entry is tried even after a failure, and an
                // entry that no longer exists counts as deleted.
                allDeleted = (file.delete() || !file.exists()) && allDeleted;
            }
            result = allDeleted;
        } catch (Throwable e) {
            result = ResultFactory.createFailure(e);
        }
        Throwable error = ResultChecks.exceptionOrNull(result);
        if (error != null) {
            Log.w("OFont", "清理字体临时目录失败", error);
        }
    }

    /**
     * Tries an atomic replace first; if that throws for any reason it logs and retries as an
     * ordinary replace, and an IOException from the retry is rethrown unchecked.
     */
    public static void moveFile(File source, File dest) {
        try {
            Path src = source.toPath();
            Path dst = dest.toPath();
            Object atomicMove;
            try {
                atomicMove = Files.move(src, dst, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            } catch (Throwable e) {
                atomicMove = ResultFactory.createFailure(e);
            }
            Throwable atomicFailure = ResultChecks.exceptionOrNull(atomicMove);
            if (atomicFailure != null) {
                Log.w("OFont", "原子替换失败，改为普通替换", atomicFailure);
                Files.move(src, dst, StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Accepts 16 to 134,217,728 bytes inclusive.
     */
    private static boolean isValidFontSize(long size) {
        return size >= 16 && size < 134_217_729;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
