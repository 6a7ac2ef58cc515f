/*
 * Result codes System UI writes to oplus_font_override_code.
 */
package unnamed;

public enum FontStatusCode {
    OK("ok"),
    TAKEOVER_DISABLED("takeover_disabled"),
    NO_FONT_SELECTED("no_font_selected"),
    FONT_READ_FAILED("font_read_failed"),
    FONT_WRITE_FAILED("font_write_failed"),
    SYSTEM_CONFIG_FAILED("system_config_failed"),
    INTERNAL_ERROR("internal_error");

    /**
     * The text stored for each code; for every constant it is the constant's name in lower case,
     * so the two convert by case alone.
     */
    public final String code;

    FontStatusCode(String code) {
        this.code = code;
    }
}
