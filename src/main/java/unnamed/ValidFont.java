/*
 * A single-face sfnt font whose header and table directory lie within the file.
 */
package unnamed;

public final class ValidFont extends FontInspection {

    public final Header header;

    public ValidFont(Header header) {
        this.header = header;
    }

    public static final class Header {
        public final FontFormat format;
        public final int numTables;

        public Header(FontFormat format, int numTables) {
            this.format = format;
            this.numTables = numTables;
        }
    }
}
