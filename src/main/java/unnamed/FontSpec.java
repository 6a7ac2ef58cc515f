package unnamed;

/**
 * One face of a font collection: its name-table family (defaultName) and style (name), and in
 * weight its index in the collection, which is what the face rows' selection state holds.
 */
public final class FontSpec {
    public int weight;
    public String defaultName;
    public String name;
}
