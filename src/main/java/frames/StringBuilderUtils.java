/*
 * Small helpers that append to a StringBuilder.
 */
package frames;

public final class StringBuilderUtils {
    public static String appendAndFinish(String suffix, int value, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static StringBuilder concat(String prefix, String value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static String appendWithSuffix(StringBuilder builder, String value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
