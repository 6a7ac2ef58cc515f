/*
 * Font file formats as the headers tell them apart, with the MIME type the provider reports.
 */
package unnamed;

public enum FontFormat {
    TTF("font/ttf"),
    OTF("font/otf"),
    COLLECTION("font/collection");

    public final String mime;

    FontFormat(String mime) {
        this.mime = mime;
    }
}
