/*
 * Reads sfnt font files: checks a single font's header and table directory, lists the faces of a
 * TTC/OTC collection with their name-table family and style, and writes one face of a collection
 * out as a standalone font. All numbers are big-endian as the OpenType format stores them.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class FontFiles {

    private static final int TAG_NAME = 0x6E616D65;

    private FontFiles() {
    }

    /** Reads only the sfnt header and table directory; table bounds are checked by file length. */
    public static FontInspection inspect(File file) {
        try (RandomAccessFile input = new RandomAccessFile(file, "r")) {
            long size = input.length();
            if (size < 12) {
                return new FontInspection();
            }
            byte[] header = new byte[12];
            input.readFully(header);
            FontFormat format = FontSniffer.detect(header, size);
            if (format == null || format == FontFormat.COLLECTION) {
                return new FontInspection();
            }
            int numTables = ByteBuffer.wrap(header).getShort(4) & 0xFFFF;
            if (numTables == 0 || 12L + 16L * numTables > size) {
                return new FontInspection();
            }
            byte[] directory = new byte[16 * numTables];
            input.readFully(directory);
            ByteBuffer records = ByteBuffer.wrap(directory);
            for (int i = 0; i < numTables; i++) {
                long offset = records.getInt(16 * i + 8) & 0xFFFFFFFFL;
                long length = records.getInt(16 * i + 12) & 0xFFFFFFFFL;
                if (offset + length > size) {
                    return new FontInspection();
                }
            }
            return new ValidFont(new ValidFont.Header(format, numTables));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Lists the faces of a collection; each face keeps its position in the collection as index. */
    public static FontCollection readCollection(String name, byte[] data) {
        ByteBuffer buf = ByteBuffer.wrap(data);
        int numFonts = buf.getInt(8);
        if (numFonts <= 0 || 12L + 4L * numFonts > data.length) {
            Preconditions.fail("字体集合无效");
        }
        FontCollection collection = new FontCollection();
        collection.name = name;
        collection.data = data;
        for (int i = 0; i < numFonts; i++) {
            int start = buf.getInt(12 + 4 * i);
            FontSpec face = new FontSpec();
            face.weight = i;
            face.defaultName = readName(buf, start, 1);
            face.name = readName(buf, start, 2);
            if (face.defaultName == null) {
                face.defaultName = name;
            }
            collection.faces.add(face);
        }
        return collection;
    }

    /**
     * Writes face index of a collection to out as a standalone font: the face's table directory
     * with each table copied after it on a four-byte boundary and its offset rewritten.
     */
    public static FontFormat extractFace(byte[] data, int index, File out) {
        ByteBuffer buf = ByteBuffer.wrap(data);
        if (index < 0 || index >= buf.getInt(8)) {
            Preconditions.fail("字体面索引不存在");
        }
        int start = buf.getInt(12 + 4 * index);
        byte[] magic = {data[start], data[start + 1], data[start + 2], data[start + 3]};
        FontFormat format = FontSniffer.detect(magic, data.length - start);
        if (format == null || format == FontFormat.COLLECTION) {
            Preconditions.fail("字体面格式无效");
        }
        int numTables = buf.getShort(start + 4) & 0xFFFF;
        int headerSize = 12 + 16 * numTables;
        long total = headerSize;
        for (int i = 0; i < numTables; i++) {
            total += (buf.getInt(start + 12 + 16 * i + 12) + 3L) & ~3L;
        }
        ByteBuffer result = ByteBuffer.allocate((int) total);
        result.put(data, start, headerSize);
        int position = headerSize;
        for (int i = 0; i < numTables; i++) {
            int record = start + 12 + 16 * i;
            int offset = buf.getInt(record + 8);
            int length = buf.getInt(record + 12);
            result.putInt(12 + 16 * i + 8, position);
            result.position(position);
            result.put(data, offset, length);
            position += (length + 3) & ~3;
        }
        try {
            Files.write(out.toPath(), result.array());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return format;
    }

    /** Returns the position of the table record with the given tag in the sfnt at start, or -1. */
    static int findTable(ByteBuffer buf, int start, int tag) {
        int numTables = buf.getShort(start + 4) & 0xFFFF;
        for (int i = 0; i < numTables; i++) {
            int record = start + 12 + 16 * i;
            if (buf.getInt(record) == tag) {
                return record;
            }
        }
        return -1;
    }

    /** Reads a name-table entry, preferring the Windows (UTF-16BE) record over the Mac Roman one. */
    private static String readName(ByteBuffer buf, int start, int nameId) {
        int record = findTable(buf, start, TAG_NAME);
        if (record < 0) {
            return null;
        }
        int table = buf.getInt(record + 8);
        int count = buf.getShort(table + 2) & 0xFFFF;
        int strings = table + (buf.getShort(table + 4) & 0xFFFF);
        String fallback = null;
        for (int i = 0; i < count; i++) {
            int entry = table + 6 + 12 * i;
            int platform = buf.getShort(entry) & 0xFFFF;
            if ((buf.getShort(entry + 6) & 0xFFFF) != nameId || (platform != 3 && platform != 1)) {
                continue;
            }
            byte[] bytes = new byte[buf.getShort(entry + 8) & 0xFFFF];
            buf.get(strings + (buf.getShort(entry + 10) & 0xFFFF), bytes);
            if (platform == 3) {
                return new String(bytes, StandardCharsets.UTF_16BE);
            }
            fallback = new String(bytes, StandardCharsets.ISO_8859_1);
        }
        return fallback;
    }
}
