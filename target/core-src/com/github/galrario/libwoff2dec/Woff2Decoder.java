/*
 * Wraps a native WOFF2 decoder, loaded from the woff2decoder library when the class initializes,
 * behind one shared instance.
 */
package com.github.galrario.libwoff2dec;

public final class Woff2Decoder {
    public static final Woff2Decoder instance = new Woff2Decoder();

    static {
        System.loadLibrary("woff2decoder");
    }

    public final native boolean decodeFile(String inputPath, String outputPath);
}
