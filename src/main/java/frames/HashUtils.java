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
}
