package emojikit.core.text.util.convert;

import java.nio.charset.StandardCharsets;

/**
 * Turns the cleaned glyph into the text the big letters repeat: a round trip through UTF-8, so a
 * half-typed emoji (a lone surrogate) becomes "?" instead of broken text.
 */
public class TextEncoder {

    public static String encode(String text) {
        // Encoding turns an unpaired surrogate into '?', and decoding valid UTF-8 gives the same
        // text back.
        return new String(text.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
    }
}
