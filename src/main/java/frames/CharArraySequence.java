/*
 * Presents a char array as a CharSequence by holding a reference to it rather than a copy.
 */
package frames;

public final class CharArraySequence implements CharSequence {
    public final char[] chars;
    /**
     * Logical length, starting at the full array length; charAt does not check the index against
     * it.
     */
    public int count;

    public CharArraySequence(char[] chars) {
        this.chars = chars;
        this.count = chars.length;
    }

    @Override
    public final char charAt(int index) {
        return this.chars[index];
    }

    @Override
    public final int length() {
        return this.count;
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        // The end is capped at count before the range is turned into a string.
        return StringUtils.rangeToString(start, this.chars, Math.min(end, this.count));
    }

    @Override
    public final String toString() {
        return StringUtils.rangeToString(0, this.chars, Math.min(this.count, this.count));
    }
}
