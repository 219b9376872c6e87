/*
 * String building helpers of the toString methods.
 */
package frames;

public final class TextUtil {
    private TextUtil() {
    }

    /** Appends text and the closing character to builder and returns the whole string. */
    public static String appendClosed(StringBuilder builder, String text, char close) {
        return ConcatHelper.appendAndBuild(builder, text, close);
    }
}
