package frames;

public final class StringFormatter {
    public static String concat(String prefix, int first, String middle, int second, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    public static String appendTail(StringBuilder head, long value, String suffix) {
        return head.append(value).append(suffix).toString();
    }

    /** Appends the two parts to the buffer and returns its whole text. */
    public static String join(StringBuffer head, String value, String suffix) {
        return head.append(value).append(suffix).toString();
    }

    /** The class between the prefix and the suffix. */
    public static String format(Class<?> type, String prefix, String suffix) {
        return prefix + type + suffix;
    }

    /** The JSON boolean the parser is on; the parser is left on the next token. */
    public static Boolean readBoolean(com.fasterxml.jackson.core.JsonParser parser) throws java.io.IOException {
        boolean value = parser.getBooleanValue();
        parser.nextToken();
        return value;
    }
}
