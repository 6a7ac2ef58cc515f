/*
 * Robolectric tests of Woff2Decoder.decodeFile. A font compressed by the external woff2_compress
 * command must decode to a file whose sfnt header start matches the source. A plain font, which is
 * not WOFF2 input, must be refused without an output file being created.
 */
package com.github.galrario.libwoff2dec;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Woff2DecoderTest {
    /**
     * The tests read this font from the host's system font directory, so it must be installed on
     * the machine running them.
     */
    static final Path DEJAVU = Path.of("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf");

    @Test
    public void decodesWoff2BackToTheFont() throws Exception {
        Path dir = Files.createTempDirectory("woff2");
        Path ttf = Files.copy(DEJAVU, dir.resolve("DejaVuSans.ttf"), StandardCopyOption.REPLACE_EXISTING);
        // Exit code 0 means the compressor wrote the .woff2 file next to its input, which is the
        // path opened below.
        assertEquals(0, new ProcessBuilder("woff2_compress", ttf.toString()).inheritIO().start().waitFor());
        File out = dir.resolve("decoded.ttf").toFile();

        assertTrue(Woff2Decoder.instance.decodeFile(dir.resolve("DejaVuSans.woff2").toString(), out.getPath()));
        ByteBuffer original = ByteBuffer.wrap(Files.readAllBytes(DEJAVU));
        ByteBuffer decoded = ByteBuffer.wrap(Files.readAllBytes(out.toPath()));
        // Compares the sfnt version (the first four bytes) and the table count (the unsigned short
        // at offset 4).
        assertEquals(original.getInt(0), decoded.getInt(0));
        assertEquals(original.getShort(4), decoded.getShort(4));
    }

    @Test
    public void refusesAFileThatIsNoWoff2() throws Exception {
        Path dir = Files.createTempDirectory("woff2");
        File out = dir.resolve("decoded.ttf").toFile();
        assertFalse(Woff2Decoder.instance.decodeFile(DEJAVU.toString(), out.getPath()));
        assertFalse(out.exists());
    }
}
