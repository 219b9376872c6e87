/*
 * Joins strings into a builder sized by its caller and returns the result.
 */
package frames;

public final class TextJoiner {
    private TextJoiner() {
    }

    public static String joinInto(String first, String second, String third, StringBuilder builder) {
        return builder.append(first).append(second).append(third).toString();
    }

    public static String appendInto(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
