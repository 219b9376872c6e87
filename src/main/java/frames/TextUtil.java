/*
 * String building helpers of the toString methods.
 */
package frames;

public final class TextUtil {
    private TextUtil() {
    }

    /** Appends text and the closing character to builder and returns the whole string. */
    public static String appendClosed(StringBuilder builder, String text, char close) {
        builder.append(text);
        builder.append(close);
        return builder.toString();
    }
}
