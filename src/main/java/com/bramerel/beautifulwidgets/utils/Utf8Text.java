/*
 * Holds a string encoded as UTF-8 bytes at construction, together with an int flags value stored
 * unchanged.
 */
package com.bramerel.beautifulwidgets.utils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Utf8Text {
    public final byte[] data;
    public final int flags;

    public Utf8Text(String text, int flags) {
        Charset charset = StandardCharsets.UTF_8;
        this.data = text.getBytes(charset);
        this.flags = flags;
    }
}
