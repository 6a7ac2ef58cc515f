/*
 * The installed custom font file with its weight axis, or null axis for a static font.
 */
package unnamed;

import java.io.File;

public final class FontConfig2 {
    public File file;
    public FontWeightAxis weightAxis;
}
