package frames;

public final class PathJoiner {
    public static StringBuilder builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static String join(String... parts) {
        return builderOf(parts).toString();
    }

    /** prefix, then the number, then suffix: formatWithInt(3, "count ", " left") is "count 3 left". */
    public static String formatWithInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The number between prefix and suffix, as formatWithInt. */
    public static String surround(int value, String prefix, String suffix) {
        return formatWithInt(value, prefix, suffix);
    }
}
