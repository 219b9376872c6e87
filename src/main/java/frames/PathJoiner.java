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
}
