/*
 * Tells a font file's format from its first four bytes: 0x00010000 or 'true' is a TrueType font,
 * 'OTTO' an OpenType font with CFF outlines and 'ttcf' a collection. Anything else, or a file too
 * short to hold an sfnt header, is no font.
 */
package unnamed;

public final class FontSniffer {

    private FontSniffer() {
    }

    public static FontFormat detect(byte[] magic, long length) {
        if (magic == null || magic.length < 4 || length < 12) {
            return null;
        }
        int tag = ((magic[0] & 0xFF) << 24) | ((magic[1] & 0xFF) << 16) | ((magic[2] & 0xFF) << 8) | (magic[3] & 0xFF);
        switch (tag) {
            case 0x00010000:
            case 0x74727565: // true
                return FontFormat.TTF;
            case 0x4F54544F: // OTTO
                return FontFormat.OTF;
            case 0x74746366: // ttcf
                return FontFormat.COLLECTION;
            default:
                return null;
        }
    }
}
