package frames;

public final class HashUtils {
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
}
