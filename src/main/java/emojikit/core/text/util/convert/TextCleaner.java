package emojikit.core.text.util.convert;

/**
 * Prepares the glyph typed for the big letters: the art is built from rows of that glyph, so
 * whitespace in it would break the rows.
 */
public class TextCleaner {

    public static String clean(String text) {
        // \s removes spaces, tabs and line breaks anywhere in the text, not only at the ends.
        return text.replaceAll("\\s", "");
    }
}
