/*
 * Shared base of the app's plain model classes, and home of the static helpers they call. Here:
 * reading a variable font's weight axis from its fvar table.
 */
package unnamed;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;

public class BaseModel {

    private static final int TAG_FVAR = 0x66766172;
    private static final int TAG_WGHT = 0x77676874;

    /**
     * Returns the wght axis of the font's fvar table, its Fixed 16.16 values turned into floats,
     * or null when the font has no such axis or cannot be read.
     */
    public static FontWeightAxis readWeightAxis(File file) {
        try {
            ByteBuffer buf = ByteBuffer.wrap(Files.readAllBytes(file.toPath()));
            int record = FontFiles.findTable(buf, 0, TAG_FVAR);
            if (record < 0) {
                return null;
            }
            int table = buf.getInt(record + 8);
            int axes = table + (buf.getShort(table + 4) & 0xFFFF);
            int axisCount = buf.getShort(table + 8) & 0xFFFF;
            int axisSize = buf.getShort(table + 10) & 0xFFFF;
            for (int i = 0; i < axisCount; i++) {
                int axis = axes + axisSize * i;
                if (buf.getInt(axis) == TAG_WGHT) {
                    FontWeightAxis weight = new FontWeightAxis();
                    weight.minimum = buf.getInt(axis + 4) / 65536f;
                    weight.defaultValue = buf.getInt(axis + 8) / 65536f;
                    weight.maximum = buf.getInt(axis + 12) / 65536f;
                    return weight;
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }
}
