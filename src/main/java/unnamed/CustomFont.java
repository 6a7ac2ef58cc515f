/*
 * The installed custom font file with its weight axis, or null axis for a static font.
 */
package unnamed;

import java.io.File;

public final class CustomFont {
    public File file;
    public FontWeightAxis weightAxis;
}
