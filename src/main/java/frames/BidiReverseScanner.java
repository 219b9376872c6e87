/*
 * Reads the bidi directionality of a string's characters backward from index, moving index back by
 * one character or one surrogate pair per call.
 */
package frames;

public final class BidiReverseScanner {

    /**
     * Filled once at class load so characters below 1792 skip the Character lookup.
     */
    public static final byte[] directionTable = new byte[1792];

    static {
        for (var ch = 0; ch < directionTable.length; ch++) {
            directionTable[ch] = Character.getDirectionality(ch);
        }
    }

    public char lastChar;

    public final String text;

    public final int length;

    public int index;

    public BidiReverseScanner(String text) {
        this.text = text;
        length = text.length();
    }

    public final byte previousDirectionality() {
        // Requires index greater than zero; at zero charAt throws StringIndexOutOfBoundsException.
        lastChar = text.charAt(index - 1);
        // A low surrogate ends a pair, so the full code point is read and index drops by two.
        if (Character.isLowSurrogate(lastChar)) {
            var ch = Character.codePointBefore(text, index);
            index -= Character.charCount(ch);
            return Character.getDirectionality(ch);
        } else {
            index--;
            return lastChar < 1792 ? directionTable[lastChar] : Character.getDirectionality(lastChar);
        }
    }
}
