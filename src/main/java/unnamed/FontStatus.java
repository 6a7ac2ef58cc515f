/*
 * What FontOverrideManager.loadStatus finds installed; the provider's config row is built from it.
 */
package unnamed;

public final class FontStatus {
    public boolean enabled;
    public String fontName;
    public String fontMime;
    public boolean hasOverride;
    public String bridgeToken;
}
