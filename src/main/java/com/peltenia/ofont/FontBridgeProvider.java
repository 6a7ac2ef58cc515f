/*
 * Serves the font override as a read-only content provider: one row of settings under a URI ending
 * in config, and the font file itself under a URI ending in font. Both query and openFile first
 * pass enforceSystemUiCaller, which admits only this app's own UID or the UID of the
 * com.android.systemui package. State is read again through FontOverrideManager.loadStatus on each
 * call, so the provider holds no copy of it between requests. Insert, update and delete always
 * throw, and getType reports the stored MIME type with font/ttf as the fallback.
 */
package com.peltenia.ofont;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Binder;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.FontFormat;
import unnamed.FailureMarker;
import unnamed.FontStatus;
import unnamed.FontOverrideManager;
import unnamed.NamedValue;
import unnamed.ResultFactory;
import unnamed.TextReplacer;
import unnamed.Utils;
import unnamed.Checks;
import unnamed.Preconditions;

public final class FontBridgeProvider extends ContentProvider {
    /**
     * Default column order for query when the caller passes a null projection.
     */
    public static final List<String> CONFIG_KEYS;

    static {
        CONFIG_KEYS = Utils.listOf(new String[]{"enabled", "font_name", "mime", "has_font", "token"});
    }

    /**
     * Built in onCreate from the provider's context; each accessor checks it for null because it
     * stays unset if onCreate found no context.
     */
    public FontOverrideManager repository;

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Read-only provider");
    }

    @Override
    public final String getType(Uri uri) {
        FontOverrideManager repository = this.repository;
        if (repository == null) {
            Checks.throwUninitialized("repository");
            // throw null is reached only if throwUninitialized returns, and then fails with a
            // NullPointerException.
            throw null;
        }

        // A null MIME in the stored state falls back to font/ttf, the same fallback the mime
        // column uses in query.
        String mime = repository.loadStatus().fontMime;
        if (mime == null) {
            // Falls back to the MIME type of the TTF format
            FontFormat defaultFormat = FontFormat.TTF;
            mime = "font/ttf";
        }
        return mime;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Read-only provider");
    }

    @Override
    public final boolean onCreate() {
        Log.i("OFont", "字体配置 Provider 已启动");
        Context context = this.getContext();
        boolean created;
        if (context != null) {
            this.repository = new FontOverrideManager(context);
            created = true;
        } else {
            // Without a context no repository is built; if Preconditions.fail returns, false is
            // reported and the repository stays null.
            created = false;
            Preconditions.fail("Required value was null.");
        }

        return created;
    }

    @Override
    public final ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The caller check runs before the URI is looked at, so an unauthorized caller gets
        // SecurityException even for an unknown URI.
        this.enforceSystemUiCaller();
        // Only the last path segment is compared, so any URI whose path ends in font is served,
        // whatever comes before it.
        if (Checks.areEqual(uri.getLastPathSegment(), "font")) {
            FontOverrideManager repository = this.repository;
            if (repository == null) {
                Checks.throwUninitialized("repository");
                throw null;
            }

            // hasFont gates access to overrideFile; when it is false the file is not opened and
            // FileNotFoundException is thrown instead.
            if (repository.loadStatus().hasOverride) {
                repository = this.repository;
                if (repository == null) {
                    Checks.throwUninitialized("repository");
                    throw null;
                }

                File fontFile = repository.overrideFile;
                fontFile.getAbsolutePath();
                fontFile.length();

                // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY, so the caller's mode argument
                // is not used and the file is always opened read-only.
                return ParcelFileDescriptor.open(fontFile, 268435456);
            } else {
                throw new FileNotFoundException("No font selected");
            }
        } else {
            // The message is built by replacing the {uri} placeholder with the full URI string, so
            // a URI ending in /other yields "Unknown font URI: " followed by that whole URI.
            NamedValue[] replacements = new NamedValue[]{new NamedValue("uri", uri.toString())};
            throw new FileNotFoundException(TextReplacer.replaceText(
                "Unknown font URI: {uri}",
                "{" + (String) replacements[0].first + "}",
                (String) replacements[0].second));
        }
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        this.enforceSystemUiCaller();
        if (Checks.areEqual(uri.getLastPathSegment(), "config")) {
            FontOverrideManager repository = this.repository;
            if (repository == null) {
                Checks.throwUninitialized("repository");
                throw null;
            }

            FontStatus state = repository.loadStatus();
            List<String> keys;
            // A projection keeps the caller's column order, duplicates included; names outside
            // CONFIG_KEYS match no case and yield null in the row.
            if (projection != null) {
                ArrayList<String> requested = new ArrayList<>(projection.length);
                keys = requested;
                for (String column : projection) {
                    requested.add(column);
                }
            } else {
                keys = CONFIG_KEYS;
            }
            Objects.toString(keys);
            // The cursor always gets exactly one row with one value per requested column; an empty
            // projection array gives a row with no columns.
            MatrixCursor cursor = new MatrixCursor(keys.toArray(new String[0]));

            ArrayList<Object> row = new ArrayList<>(keys.size());
            for (String key : keys) {
                Object value = null;
                switch (key) {
                    case "enabled":
                        value = state.enabled ? 1 : 0;
                        break;
                    case "font_name":
                        value = state.fontName;
                        if (value == null) value = "";
                        break;
                    case "mime":
                        value = state.fontMime;
                        if (value == null) {
                            FontFormat defaultFormat = FontFormat.TTF;
                            value = "font/ttf";
                        }
                        break;
                    case "has_font":
                        value = state.hasOverride ? 1 : 0;
                        break;
                    // token is passed through as stored and may be null, unlike font_name and
                    // mime, which get fallbacks above.
                    case "token":
                        value = state.bridgeToken;
                        break;
                }
                row.add(value);
            }

            cursor.addRow(row.toArray(new Object[0]));
            return cursor;
        } else {
            NamedValue[] replacements = new NamedValue[]{new NamedValue("uri", uri.toString())};
            // For an unknown URI Preconditions.fail receives the formatted message; the null
            // return is reached only if that call returns.
            Preconditions.fail(TextReplacer.replaceText(
                "Unknown config URI: {uri}",
                "{" + (String) replacements[0].first + "}",
                (String) replacements[0].second));
            return null;
        }
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Read-only provider");
    }

    /**
     * Lets calls from this app's own process UID through, and otherwise requires the Binder caller
     * to be the UID that owns com.android.systemui, throwing SecurityException in every other
     * case.
     */
    public final void enforceSystemUiCaller() {
        int callerUid = Binder.getCallingUid();
        int myUid = android.os.Process.myUid();

        if (callerUid == myUid) return;

        Object result;
        // Any failure during the lookup, including NameNotFoundException when the package is
        // absent, is caught and wrapped by ResultFactory.createFailure instead of propagating.
        try {
            Context context = this.getContext();
            if (context == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    "com.android.systemui",
                    PackageManager.PackageInfoFlags.of(0L)
            );
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            result = applicationInfo != null ? applicationInfo.uid : null;
        } catch (Throwable e) {
            result = ResultFactory.createFailure(e);
        }

        // A wrapped failure and a missing applicationInfo both end as null here, and null is
        // treated as System UI being unavailable.
        Integer systemUiUid = result instanceof FailureMarker ? null : (Integer) result;

        if (systemUiUid == null) {
            Log.e("OFont", "无法获取系统界面 UID");
            throw new SecurityException("System UI is unavailable");
        }

        // For example a caller UID of 10150 against a System UI UID of 10082 is rejected, and the
        // caller UID is logged.
        if (callerUid != systemUiUid) {
            Log.w("OFont", "拒绝字体配置访问：callerUid=" + callerUid);
            throw new SecurityException("Caller is not System UI");
        }
    }
}
