package unnamed;

/** The font file row's view of the installed font: its name, whether one is there, and its MIME type. */
public final class FontFileInfo {
    public final String path;
    public final boolean hasFile;
    public final String mimeType;

    public FontFileInfo(FontStatus status) {
        path = status.fontName;
        hasFile = status.hasOverride;
        mimeType = status.fontMime;
    }
}
