package unnamed;

import java.util.ArrayList;

/** An imported TTC/OTC file waiting for the user to pick one of its faces. */
public final class FontCollection {
    public String name;
    public byte[] data;
    public final ArrayList<FontSpec> faces = new ArrayList<>();
}
