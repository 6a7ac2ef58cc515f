/*
 * The module's settings as System UI reads them from the provider's config row.
 */
package unnamed;

public final class FontConfig {
    public boolean enabled;
    public String name;
    public boolean hasFont;
    public String token;
}
