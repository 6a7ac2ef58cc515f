/*
 * Error codes the app shows: its own (send, timeout, import) and those System UI writes as
 * FontStatusCode, under the same key, so an outcome read back maps to its code.
 */
package unnamed;

public enum FontError {
    OK("ok"),
    TAKEOVER_DISABLED("takeover_disabled"),
    NO_FONT_SELECTED("no_font_selected"),
    FONT_READ_FAILED("font_read_failed"),
    FONT_WRITE_FAILED("font_write_failed"),
    SYSTEM_CONFIG_FAILED("system_config_failed"),
    INTERNAL_ERROR("internal_error"),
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
