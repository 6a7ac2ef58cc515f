/*
 * Error codes the app shows: its own (send, timeout, import) and those System UI writes as
 * FontStatusCode, under the same key, so an outcome read back maps to its code.
 */
package unnamed;

public enum FontError {
    OK(FontStatusCode.OK.code),
    TAKEOVER_DISABLED(FontStatusCode.TAKEOVER_DISABLED.code),
    NO_FONT_SELECTED(FontStatusCode.NO_FONT_SELECTED.code),
    FONT_READ_FAILED(FontStatusCode.FONT_READ_FAILED.code),
    FONT_WRITE_FAILED(FontStatusCode.FONT_WRITE_FAILED.code),
    SYSTEM_CONFIG_FAILED(FontStatusCode.SYSTEM_CONFIG_FAILED.code),
    INTERNAL_ERROR(FontStatusCode.INTERNAL_ERROR.code),
    SEND_FAILED("send_failed"),
    TIMEOUT("timeout"),
    IMPORT_FAILED("import_failed");

    public final String key;

    FontError(String key) {
        this.key = key;
    }

    /** The error stored under key, or null for a missing or unknown key. */
    public static FontError fromKey(String key) {
        for (FontError error : values()) {
            if (error.key.equals(key)) return error;
        }
        return null;
    }
}
