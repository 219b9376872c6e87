package frames;

public final class HashUtils {
    /** The id of the named resource of that type in the context's package, or 0 when none is declared. */
    public static int getResourceId(android.content.Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int combineString(int hash, int factor, String value) {
        return hash * factor + value.hashCode();
    }

    public static int combineLong(int hash, int factor, long value) {
        return hash * factor + Long.hashCode(value);
    }

    public static String appendAndBuild(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** prefix followed by the number: appendInt(5, "ISO-8859-") is "ISO-8859-5". */
    public static String appendInt(int value, String prefix) {
        return prefix + value;
    }

    /** JSON's structural characters and quotes: a string holding one must be quoted. */
    public static boolean isSpecialChar(char ch) {
        return ch == '{' || ch == '[' || ch == ',' || ch == '}' || ch == ']' || ch == ':' || ch == '\'' || ch == '"';
    }

    /** The characters that can open a JSON value or separate two: none may start an unquoted string. */
    public static boolean isStartIndicator(char ch) {
        return ch == '{' || ch == '[' || ch == ',' || ch == ':';
    }

    /** Control characters and the ranges that are written as unicode escapes. */
    public static boolean isIndicator(char ch) {
        return ch <= '\u001f' || (ch >= '\u007f' && ch <= '\u009f') || (ch >= '\u2000' && ch <= '\u20ff');
    }

    /** The JSON literals, which read as something else when left unquoted. */
    public static boolean isReservedWord(String str) {
        return "null".equals(str) || "true".equals(str) || "false".equals(str) || "NaN".equals(str);
    }

    /** Writes a string with JSON escapes, leaving '/' as it is (PremiumUtils's writer escapes it too). */
    public static final EscapeStrategy defaultWriter = (appendable, str) -> {
        try {
            for (int i = 0; i < str.length(); i++) {
                char ch = str.charAt(i);
                switch (ch) {
                    case '\b': appendable.append("\\b"); break;
                    case '\t': appendable.append("\\t"); break;
                    case '\n': appendable.append("\\n"); break;
                    case '\f': appendable.append("\\f"); break;
                    case '\r': appendable.append("\\r"); break;
                    case '"': appendable.append("\\\""); break;
                    case '\\': appendable.append("\\\\"); break;
                    default:
                        if (isIndicator(ch)) {
                            appendable.append(String.format("\\u%04X", (int) ch));
                        } else {
                            appendable.append(ch);
                        }
                }
            }
        } catch (java.io.IOException e) {
            ErrorReporter.report("Impossible Error");
        }
    };

    /** The SHA-256 digest of the string's UTF-8 bytes, as lower-case hex. */
    public static String hashString(String value) {
        try {
            return toHex(java.security.MessageDigest.getInstance("SHA-256").digest(value.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Two lower-case hex digits a byte: {0x0a, (byte) 0xff} is "0aff". */
    public static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return builder.toString();
    }
}
