package frames;

/**
 * The joins that Kotlin string templates compile to.
 */
public final class ConcatHelper {
    private ConcatHelper() {
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** A folder and a name in it, with one separator between. */
    public static String join(String dir, String name) {
        if (dir == null || dir.isEmpty()) {
            return name;
        }
        return dir.endsWith("/") ? dir + name : dir + "/" + name;
    }

    public static String appendTail(StringBuilder builder, long value, char tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String appendAndBuild(StringBuilder builder, String value, char tail) {
        return builder.append(value).append(tail).toString();
    }
}
