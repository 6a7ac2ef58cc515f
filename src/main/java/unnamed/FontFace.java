package unnamed;

/** One face of a font collection: its index in the collection and its name-table names. */
public final class FontFace {
    public int index;
    public String family;
    public String style;
}
