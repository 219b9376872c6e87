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

    public static String appendTail(StringBuilder builder, long value, char tail) {
        return builder.append(value).append(tail).toString();
    }
}
