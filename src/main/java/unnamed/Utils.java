/*
 * Two helpers: an immutable list built from an array, and a whole file read as UTF-8 text.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

public final class Utils {
    public static List<String> listOf(String[] items) {
        // List.of throws on any null element, and the list it returns rejects changes.
        return List.of(items);
    }

    public static String readText(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
