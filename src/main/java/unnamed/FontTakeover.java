/*
 * Installs a user-chosen font file and asks the system to reload its configuration, reporting each
 * outcome through system settings. applyFont takes a FontConfig such as readFontConfig builds from
 * a provider query. It copies the font stream from a content provider into a staging file, renames
 * that file into the font directory, then calls refreshConfiguration. restoreDefaultFont deletes
 * the installed files and refreshes the same way. refreshConfiguration reaches the activity
 * manager through reflection on hidden framework classes, changes the mFlipFont field of the extra
 * configuration and pushes the configuration back, falling back to a second manager class when the
 * first refuses. Failures inside applyFont and restoreDefaultFont are caught and end as a status
 * written by writeFontStatus under the caller's requestId.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;

public abstract class FontTakeover {
    public static volatile long lastRequestId;
    public static volatile long lastUpdateTime;
    /**
     * Runs submitted tasks one at a time, in submission order, on a thread made by
     * FontThreadFactory.
     */
    public static final java.util.concurrent.ExecutorService executor =
            java.util.concurrent.Executors.newSingleThreadExecutor(new FontThreadFactory());
    public static final java.util.concurrent.atomic.AtomicBoolean applying =
            new java.util.concurrent.atomic.AtomicBoolean(false);

    /**
     * Returns the activity manager's binder interface. It looks up the service named activity
     * through the hidden ServiceManager class and converts the binder with
     * IActivityManager.Stub.asInterface. An exception from either reflective call is wrapped into
     * a failure value, treated like a null result, and reported through FontErrors.fail with
     * SYSTEM_CONFIG_FAILED. Anything thrown by the outer steps, such as Class.forName, leaves
     * through rethrow unchanged and without being declared.
     */
    public static Object getActivityManager() {
        try {
            Class<?> serviceManagerClass = Class.forName("android.os.ServiceManager");

            Object serviceBinder;
            try {
                serviceBinder = serviceManagerClass
                        .getMethod("getService", String.class)
                        .invoke(null, "activity");
            } catch (Throwable e) {
                serviceBinder = ResultFactory.createFailure(e);
            }

            // A wrapped failure is folded into the null case, so a reflective error and a missing
            // service take the same path below.
            if (serviceBinder instanceof FailureMarker) {
                serviceBinder = null;
            }

            if (serviceBinder == null) {
                FontErrors.fail(FontStatusCode.SYSTEM_CONFIG_FAILED, "ActivityManager 服务不可用");
            }

            Class<?> iActivityManagerStubClass =
                    Class.forName("android.app.IActivityManager$Stub");

            Object activityManagerService;
            try {
                activityManagerService = iActivityManagerStubClass
                        .getMethod("asInterface", IBinder.class)
                        .invoke(null, serviceBinder);
            } catch (Throwable e) {
                activityManagerService = ResultFactory.createFailure(e);
            }

            if (activityManagerService instanceof FailureMarker) {
                activityManagerService = null;
            }

            if (activityManagerService == null) {
                FontErrors.fail(FontStatusCode.SYSTEM_CONFIG_FAILED, "无法连接 ActivityManager");
            }

            return activityManagerService;
        } catch (Throwable e) {
            // rethrow lets checked reflection exceptions leave unchanged without a throws clause
            // on this method.
            throw rethrow(e);
        }
    }

    /**
     * Installs the font described by config and records the result under requestId. Every failure
     * after the two precondition checks is caught and written as a status. The steps are ordered
     * so the old file is only deleted once a complete, non-empty staging copy exists: copy to a
     * staging file, fsync, size check, delete the old file, rename, verify.
     */
    public static void applyFont(Context context, FontConfig config, long requestId) {
        // A disabled takeover or a missing font is reported as its own status code, and nothing is
        // touched on disk.
        if (!config.enabled) {
            Log.w("OFont", "字体接管已关闭，拒绝应用：requestId=" + requestId);
            writeFontStatus(
                    context,
                    requestId,
                    FontStatusCode.TAKEOVER_DISABLED,
                    "字体接管已关闭"
            );
            return;
        }

        if (!config.hasFont) {
            Log.w("OFont", "尚未选择字体文件，拒绝应用：requestId=" + requestId);
            writeFontStatus(
                    context,
                    requestId,
                    FontStatusCode.NO_FONT_SELECTED,
                    "尚未选择字体文件"
            );
            return;
        }

        // The user id is taken from the user handle's hashCode. A value of zero or below selects
        // the unsuffixed directory, while any positive value goes to StringFormatter.format
        // together with the directory prefix.
        int userId = android.os.Process.myUserHandle().hashCode();

        File fontDir = userId > 0
                ? new File(StringFormatter.format("/data/format_unclear/font/", userId))
                : new File("/data/format_unclear/font");

        // Final location of the installed font; the staging file sits beside it in the same
        // directory, so the rename below stays within one directory.
        File fontFile = new File(fontDir, "Customized-Regular.ttf");

        Object finalOutput;

        try {
            Object opened;
            try {
                // The font bytes come from the module's content provider. An exception here
                // becomes FONT_READ_FAILED with the cause kept, and a null stream is reported with
                // the same code just below.
                opened = context.getContentResolver()
                        .openInputStream(Uri.parse("content://com.example.ofont.fonts/font"));
            } catch (Throwable e) {
                opened = ResultFactory.createFailure(e);
            }

            Throwable openError = ResultChecks.exceptionOrNull(opened);

            if (openError != null) {
                throw new FontException(FontStatusCode.FONT_READ_FAILED, "无法读取字体文件", openError);
            }

            InputStream input = (InputStream) opened;

            if (input == null) {
                FontErrors.fail(FontStatusCode.FONT_READ_FAILED, "无法读取字体文件");
            }

            File targetDir = fontFile.getParentFile();

            if (targetDir == null) {
                FontErrors.fail(FontStatusCode.FONT_WRITE_FAILED, "字体目录不可用");
            }

            // mkdirs also returns false when the directory appeared between the two calls, so the
            // failure check re-tests isDirectory before reporting FONT_WRITE_FAILED.
            boolean hasRepository = targetDir.isDirectory() || targetDir.mkdirs();

            if (!hasRepository && !targetDir.isDirectory()) {
                input.close();
                FontErrors.fail(FontStatusCode.FONT_WRITE_FAILED, "无法创建字体目录");
            }

            File stagingFile = new File(targetDir, "Customized-Regular.ttf.tmp");
            // Removes a leftover staging file from an earlier attempt. The result is ignored
            // because the output stream below creates or truncates the file anyway.
            stagingFile.delete();

            try {
                // Both streams are resources here, so the provider stream and the output are
                // closed even when a read or write throws. Any such error becomes
                // FONT_WRITE_FAILED, including read errors from the provider stream.
                try (input; FileOutputStream outputStream = new FileOutputStream(stagingFile)) {
                    byte[] buffer = new byte[8192];

                    // Copies in 8 KiB chunks until read returns -1; a read of zero bytes writes
                    // nothing and loops again.
                    for (int used = input.read(buffer); used >= 0; used = input.read(buffer)) {
                        outputStream.write(buffer, 0, used);
                    }

                    // Forces the bytes to storage before the stream closes, so the later rename
                    // publishes a fully written file.
                    outputStream.getFD().sync();
                }
            } catch (Throwable writeError) {
                throw new FontException(FontStatusCode.FONT_WRITE_FAILED, "无法写入系统字体目录", writeError);
            }

            stagingFile.length();

            // A zero-length copy, for instance from an empty provider stream, is rejected before
            // the existing font is touched.
            if (stagingFile.length() <= 0) {
                FontErrors.fail(FontStatusCode.FONT_WRITE_FAILED, "字体文件为空");
            }

            // Grants read permission to every user, not just the owner, because setReadable's
            // second argument is false.
            stagingFile.setReadable(true, false);

            // The old file is deleted first so the rename target is absent. Once this delete
            // succeeds, a failed rename leaves no installed font at that path.
            if (fontFile.exists()) {
                boolean deleted = fontFile.delete();

                if (!deleted) {
                    FontErrors.fail(FontStatusCode.FONT_WRITE_FAILED, "无法替换旧字体文件");
                }
            }

            boolean moved = stagingFile.renameTo(fontFile);

            if (!moved) {
                FontErrors.fail(FontStatusCode.FONT_WRITE_FAILED, "无法写入系统字体目录");
            }

            // Re-checks the final path after the rename, requiring a regular file with content.
            if (!fontFile.isFile() || fontFile.length() <= 0) {
                FontErrors.fail(FontStatusCode.FONT_WRITE_FAILED, "字体文件未写入系统目录");
            }

            // The holder field is read into a local so the null check and the call use the same
            // listener. Both callbacks run back to back after the file is in place and before the
            // configuration refresh.
            FontListener _listener;
            if ((_listener = FontListenerHolder.listener) != null) {
                _listener.onBeforeApply();
            }

            FontListener _listener2;
            if ((_listener2 = FontListenerHolder.listener) != null) {
                _listener2.onAfterApply();
            }

            // Any exception from the refresh lands in the catch below, so the font name and the OK
            // status are only written after a successful refresh.
            refreshConfiguration();
            writeCurrentFontName(context, config.name);

            writeFontStatus(
                    context,
                    requestId,
                    FontStatusCode.OK,
                    TextReplacer.replaceText("已应用 {name}", "{name}", config.name)
            );

            Log.i(
                    "OFont",
                    "系统字体已应用：requestId="
                            + requestId
                            + ", name="
                            + config.name
                            + ", path="
                            + fontFile.getAbsolutePath()
            );

            // UnitValue.INSTANCE marks success, so exceptionOrNull below yields null and no error
            // status is written.
            finalOutput = UnitValue.INSTANCE;
        } catch (Throwable e) {
            finalOutput = ResultFactory.createFailure(e);
        }

        Throwable error = ResultChecks.exceptionOrNull(finalOutput);

        // Every failure is logged with its stack trace. It is then written as a status, with the
        // code and message taken from FontErrors.errorCode and FontErrors.errorMessage.
        if (error != null) {
            Log.e("OFont", "应用系统字体失败：requestId=" + requestId, error);

            writeFontStatus(
                    context,
                    requestId,
                    FontErrors.errorCode(error),
                    FontErrors.errorMessage(error)
            );
        }
    }

    /**
     * Finds the extra configuration object attached to configuration. It first looks for a
     * declared no-argument getOplusExtraConfiguration method while walking up from the runtime
     * class. Only if no class declares that method does it read the mOplusExtraConfiguration field
     * instead. The first declaring class wins: if invoking its method fails, the error is logged
     * and null is returned without trying the field. A missing field returns null without any log.
     */
    public static Object getOplusExtraConfiguration(Configuration configuration) {
        Class<?> current = configuration.getClass();

        while (current != null && !current.equals(Object.class)) {
            Method method;

            {
                {
                    Object _runCatching = null;

                    try {
                        // getDeclaredMethod sees non-public methods, but only those declared by
                        // this exact class, which is why the loop climbs superclasses.
                        // NoSuchMethodException is wrapped here and turned into null.
                        Object _result = (Object) current.getDeclaredMethod("getOplusExtraConfiguration");
                        _runCatching = _result;
                    } catch (Throwable _exception) {
                        _runCatching = ResultFactory.createFailure(_exception);
                    }

                    method = (Method) (_runCatching instanceof FailureMarker ? null : _runCatching);
                }

            }

            if (method != null) {
                // setAccessible is needed because the found method may be non-public.
                method.setAccessible(true);

                Object value;
                try {
                    value = method.invoke(configuration);
                } catch (Throwable e) {
                    value = ResultFactory.createFailure(e);
                }

                Throwable error = ResultChecks.exceptionOrNull(value);

                if (error != null) {
                    Log.w("OFont", "读取 Oplus 额外配置失败", error);
                }

                return value instanceof FailureMarker ? null : value;
            }

            current = current.getSuperclass();
        }

        Object value;
        try {
            Field extraConfigurationField = findField(
                    configuration.getClass(),
                    "mOplusExtraConfiguration"
            );

            if (extraConfigurationField != null) {
                value = extraConfigurationField.get(configuration);
            } else {
                value = null;
            }
        } catch (Throwable e) {
            value = ResultFactory.createFailure(e);
        }

        Throwable error = ResultChecks.exceptionOrNull(value);

        if (error != null) {
            Log.w("OFont", "读取 Oplus 额外配置字段失败", error);
        }

        return value instanceof FailureMarker ? null : value;
    }

    /**
     * Returns the first field called name, searching the class and then each superclass up to but
     * excluding Object. The field is made accessible for get and set. Returns null when no class
     * in that chain declares it. For example, a field declared on a parent class is missed by
     * getDeclaredField on the subclass and found on the second pass.
     */
    public static Field findField(Class<?> clazz, String name) {
        Class<?> current = clazz;

        while (current != null && !current.equals(Object.class)) {
            Field field;

            {
                {
                    Object _runCatching = null;

                    try {
                        Object _result = (Object) current.getDeclaredField(name);
                        _runCatching = _result;
                    } catch (Throwable _exception) {
                        _runCatching = ResultFactory.createFailure(_exception);
                    }

                    field = (Field) (_runCatching instanceof FailureMarker ? null : _runCatching);
                }

            }

            if (field != null) {
                field.setAccessible(true);
                return field;
            }

            current = current.getSuperclass();
        }

        return null;
    }

    /**
     * Pushes the current global configuration back to the system with the extra configuration's
     * mFlipFont set to a new value. The current value is read first, and a random value that
     * differs from it is chosen and written into the extra configuration. configuration is then
     * passed to updateConfiguration. A refusal or error from the activity manager switches to the
     * OplusActivityManager path; if that also refuses or fails, SYSTEM_CONFIG_FAILED is reported.
     * Any throwable leaves through rethrow.
     */
    public static void refreshConfiguration() {
        try {
            Object activityManager = getActivityManager();

            Object globalConfig;
            try {
                Object configurationValue = activityManager.getClass()
                        .getMethod("getConfiguration")
                        .invoke(activityManager);

                // A non-Configuration result, including null, becomes null and is reported as
                // unreadable below; a thrown error is logged first.
                globalConfig = configurationValue instanceof Configuration
                        ? (Configuration) configurationValue
                        : null;
            } catch (Throwable e) {
                globalConfig = ResultFactory.createFailure(e);
            }

            Throwable globalConfigError = ResultChecks.exceptionOrNull(globalConfig);

            if (globalConfigError != null) {
                Log.w("OFont", "读取全局字体配置失败", globalConfigError);
            }

            Configuration configuration =
                    (Configuration) (globalConfig instanceof FailureMarker ? null : globalConfig);

            if (configuration == null) {
                FontErrors.fail(FontStatusCode.SYSTEM_CONFIG_FAILED, "无法读取系统配置");
            }

            Object oplusConfig = getOplusExtraConfiguration(configuration);

            Integer currentFlipFont = null;

            // Without an extra configuration or a mFlipFont field, currentFlipFont stays null and
            // any random value is accepted.
            if (oplusConfig != null) {
                Field flipFontField = findField(
                        oplusConfig.getClass(),
                        "mFlipFont"
                );

                if (flipFontField != null) {
                    // getInt throws if the field cannot be read as an int, which ends the refresh
                    // through rethrow.
                    currentFlipFont = flipFontField.getInt(oplusConfig);
                }
            }

            int newFlipFont;

            // Draws from 0 to 10000 inclusive and redraws on a match, so the stored value always
            // changes when a current value was read. For example, a current value of 42 and a draw
            // of 42 loops once more.
            do {
                newFlipFont = new Random().nextInt(10001);
            } while (currentFlipFont != null && newFlipFont == currentFlipFont.intValue());

            // The extra configuration is fetched again. Here a missing extra configuration or
            // field is an error, unlike the optional read above.
            Object flipConfig = getOplusExtraConfiguration(configuration);

            if (flipConfig == null) {
                FontErrors.fail(FontStatusCode.SYSTEM_CONFIG_FAILED, "系统配置缺少字体字段");
            }

            Field changedFlipField = findField(
                    flipConfig.getClass(),
                    "mFlipFont"
            );

            if (changedFlipField == null) {
                FontErrors.fail(FontStatusCode.SYSTEM_CONFIG_FAILED, "系统配置缺少 mFlipFont");
            }

            // Writes the new value into flipConfig before configuration is sent back below.
            changedFlipField.setInt(flipConfig, newFlipFont);

            Object updated;
            try {
                // A second getActivityManager lookup is made for the update. Its failure lands in
                // the catch here and triggers the fallback rather than ending the refresh.
                Object updateTarget = getActivityManager();

                Object result = updateTarget.getClass()
                        .getMethod("updateConfiguration", Configuration.class)
                        .invoke(updateTarget, configuration);

                // Only a Boolean true counts as success. Any other return value is treated as
                // false and also leads to the fallback.
                updated = result instanceof Boolean ? Boolean.valueOf((boolean) result) : Boolean.valueOf(false);
            } catch (Throwable e) {
                updated = ResultFactory.createFailure(e);
            }

            Throwable updatedError = ResultChecks.exceptionOrNull(updated);

            if (updatedError != null) {
                Log.w("OFont", "IActivityManager 刷新失败，改用 OplusActivityManager", updatedError);
                updated = Boolean.valueOf(false);
            }

            boolean succeeded = ((Boolean) updated).booleanValue();

            if (!succeeded) {
                Object oplusUpdated;
                try {
                    // The fallback instantiates the class through its no-argument constructor and
                    // calls its own updateConfiguration with the same modified configuration.
                    Class<?> oplusActivityManagerClass =
                            Class.forName("android.app.OplusActivityManager");

                    Object oplusActivityManager = oplusActivityManagerClass
                            .getDeclaredConstructor()
                            .newInstance();

                    Object result = oplusActivityManagerClass
                            .getMethod("updateConfiguration", Configuration.class)
                            .invoke(oplusActivityManager, configuration);

                    oplusUpdated = result instanceof Boolean ? Boolean.valueOf((boolean) result) : Boolean.valueOf(false);
                } catch (Throwable e) {
                    oplusUpdated = ResultFactory.createFailure(e);
                }

                Throwable oplusError = ResultChecks.exceptionOrNull(oplusUpdated);

                if (oplusError != null) {
                    Log.e("OFont", "OplusActivityManager 刷新失败", oplusError);
                    oplusUpdated = Boolean.valueOf(false);
                }

                boolean oplusSucceeded = ((Boolean) oplusUpdated).booleanValue();

                if (!oplusSucceeded) {
                    FontErrors.fail(FontStatusCode.SYSTEM_CONFIG_FAILED, "系统拒绝更新字体配置");
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Reads the module's settings from the first row of the provider's config table and returns
     * them as a FontConfig. It returns null when the cursor is null, has no rows, lacks a
     * requested column, or the query throws; only the thrown cases, including a missing column,
     * are logged. enabled and has_font are true for any nonzero integer, for example 2. A null
     * font_name falls back to a fixed default label and a null token to an empty string.
     */
    public static FontConfig readFontConfig(Context context) {
        Object value;

        try {
            String[] configProjection = new String[4];
            configProjection[0] = "enabled";
            configProjection[1] = "font_name";
            configProjection[2] = "has_font";
            configProjection[3] = "token";
            // try-with-resources closes the cursor on every exit, including the empty-row return;
            // a null cursor is skipped by the close.
            try (Cursor cursor = context.getContentResolver().query(
                    Uri.parse("content://com.example.ofont.fonts/config"),
                    configProjection,
                    null,
                    null,
                    null
            )) {
                if (cursor == null) {
                    return null;
                }

                if (!cursor.moveToFirst()) {
                    return null;
                }

                boolean enabled =
                        cursor.getInt(cursor.getColumnIndexOrThrow("enabled")) != 0;

                String name = cursor.getString(
                        cursor.getColumnIndexOrThrow("font_name")
                );

                boolean hasFont =
                        cursor.getInt(cursor.getColumnIndexOrThrow("has_font")) != 0;

                String token = cursor.getString(
                        cursor.getColumnIndexOrThrow("token")
                );

                FontConfig config = new FontConfig();
                config.enabled = enabled;
                config.name = name != null ? name : "自定义字体";
                config.hasFont = hasFont;
                config.token = token != null ? token : "";

                // Keeps the four field stores ahead of any later store of the config reference.
                VarHandle.storeStoreFence();

                value = config;
            }
        } catch (Throwable e) {
            value = ResultFactory.createFailure(e);
        }

        Throwable error = ResultChecks.exceptionOrNull(value);

        if (error != null) {
            Log.w("OFont", "查询模块字体配置失败", error);
        }

        return (FontConfig) (value instanceof FailureMarker ? null : value);
    }

    /**
     * Deletes the two installed font files, refreshes the configuration, sets current_typeface to
     * the system default identifier, and records the name and an OK status. The deletes ignore
     * their results, so missing files are not an error. Any throwable from the refresh or the
     * settings write skips the later steps and is written as an error status for requestId.
     */
    public static void restoreDefaultFont(Context context, long requestId) {
        Object restored;

        {
            {
                Object _runCatching = null;

                try {
                    FontPaths.fontFile("Customized-Regular.ttf").delete();
                    FontPaths.fontFile("ColorOS-Medium.ttf").delete();

                    FontListener _listener;
                    // Only onBeforeApply is signalled on this path.
                    if ((_listener = FontListenerHolder.listener) != null) {
                        _listener.onBeforeApply();
                    }

                    refreshConfiguration();

                    Object updated;
                    try {
                        // Only an exception from putString counts as failure here. It is reported
                        // as SYSTEM_CONFIG_FAILED with the cause attached.
                        updated = Settings.System.putString(
                                context.getContentResolver(),
                                "current_typeface",
                                "com.monotype.android.font.system.default.font"
                        );
                    } catch (Throwable e) {
                        updated = ResultFactory.createFailure(e);
                    }

                    Throwable error = ResultChecks.exceptionOrNull(updated);

                    if (error != null) {
                        throw new FontException(
                                FontStatusCode.SYSTEM_CONFIG_FAILED,
                                "系统拒绝更新字体配置",
                                error
                        );
                    }

                    // The name write only logs on failure, so the OK status below is still
                    // written.
                    writeCurrentFontName(context, "系统默认");

                    writeFontStatus(
                            context,
                            requestId,
                            FontStatusCode.OK,
                            "已恢复系统默认字体"
                    );

                    Log.i("OFont", "已恢复系统默认字体：requestId=" + requestId);

                    _runCatching = UnitValue.INSTANCE;
                } catch (Throwable _exception) {
                    _runCatching = ResultFactory.createFailure(_exception);
                }

                restored = _runCatching;
            }

        }

        Throwable error = ResultChecks.exceptionOrNull(restored);

        if (error != null) {
            Log.e("OFont", "恢复系统默认字体失败：requestId=" + requestId, error);

            writeFontStatus(
                    context,
                    requestId,
                    FontErrors.errorCode(error),
                    FontErrors.errorMessage(error)
            );
        }
    }

    /**
     * Stores fontName under current_typeface_name. A failure is logged as a warning and not passed
     * on, so callers continue.
     */
    public static void writeCurrentFontName(Context context, String fontName) {
        Object written;
        try {
            written = Settings.System.putString(
                    context.getContentResolver(),
                    "current_typeface_name",
                    fontName
            );
        } catch (Throwable e) {
            written = ResultFactory.createFailure(e);
        }

        Throwable error = ResultChecks.exceptionOrNull(written);

        if (error != null) {
            Log.w("OFont", "写入当前字体名称失败", error);
        }
    }

    /**
     * Publishes a status as five system settings: the state, the code string, requestId in
     * decimal, the message and the current time in epoch milliseconds. The state is ok only for
     * FontStatusCode.OK and error otherwise. The keys are written in that order, so a failure
     * partway leaves the earlier keys updated and the later ones unchanged. The error is only
     * logged, never thrown.
     */
    public static void writeFontStatus(
            Context context,
            long requestId,
            FontStatusCode code,
            String message
    ) {
        String codeName = code.code;

        String state =
                code == FontStatusCode.OK
                        ? "ok"
                        : "error";

        Object written;

        {
            {
                Object _runCatching = null;

                try {
                    ContentResolver contentResolver =
                            context.getContentResolver();

                    Settings.System.putString(
                            contentResolver,
                            "oplus_font_override_state",
                            state
                    );

                    Settings.System.putString(
                            contentResolver,
                            "oplus_font_override_code",
                            codeName
                    );

                    Settings.System.putString(
                            contentResolver,
                            "oplus_font_override_request",
                            String.valueOf(requestId)
                    );

                    Settings.System.putString(
                            contentResolver,
                            "oplus_font_override_message",
                            message
                    );

                    // The timestamp is written last, so when it changes the other four keys
                    // already hold this status.
                    _runCatching = Settings.System.putString(
                            contentResolver,
                            "oplus_font_override_time",
                            String.valueOf(System.currentTimeMillis())
                    );
                } catch (Throwable _exception) {
                    _runCatching = ResultFactory.createFailure(_exception);
                }

                written = _runCatching;
            }

        }

        Throwable error = ResultChecks.exceptionOrNull(written);

        if (error != null) {
            Log.e(
                    "OFont",
                    "写入字体状态失败：requestId="
                            + requestId
                            + ", code="
                            + codeName
                            + ", state="
                            + state,
                    error
            );
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
