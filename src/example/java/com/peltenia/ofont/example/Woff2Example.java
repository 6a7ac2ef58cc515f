/*
 * Example of the WOFF2 decoder: decodes the given .woff2 to the given path and prints the result
 * with the output's size and first four bytes. Run by src/example/run woff2 IN OUT.
 */
package com.peltenia.ofont.example;

import com.github.galrario.libwoff2dec.Woff2Decoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class Woff2Example {
    public static void main(String[] args) throws IOException {
        boolean decoded = Woff2Decoder.instance.decodeFile(args[0], args[1]);
        File out = new File(args[1]);
        System.out.println("decodeFile: " + decoded + ", " + out + ": " + out.length() + " bytes");
        if (out.isFile()) {
            try (FileInputStream input = new FileInputStream(out)) {
                System.out.printf("first four bytes: %s%n", java.util.HexFormat.ofDelimiter(" ").formatHex(input.readNBytes(4)));
            }
        }
    }
}
