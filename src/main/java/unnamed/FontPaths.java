package unnamed;

import java.io.File;

public final class FontPaths {
    /** name in the font directory FontTakeover writes, per user as applyFont picks it. */
    public static File fontFile(String name) {
        int userId = android.os.Process.myUserHandle().hashCode();
        File dir = userId > 0 ? new File(StringFormatter.format("/data/format_unclear/font/", userId)) : new File("/data/format_unclear/font");
        return new File(dir, name);
    }
}
