/*
 * One step of a data class hashCode: adds the value's hash to the running hash, then multiplies.
 */
package frames;

public final class HashCombiner {
    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static StringBuilder startWith(long value, String prefix, String separator) {
        return new StringBuilder(prefix).append(value).append(separator);
    }

    /** A data class's toString start: prefix, first, label, value, separator. */
    public static StringBuilder startWith(int value, String prefix, String first, String label, String separator) {
        return new StringBuilder(prefix).append(first).append(label).append(value).append(separator);
    }

    /** Appends value then suffix to builder and returns its text. */
    public static String appendAndBuild(String suffix, int value, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The character at position fromEnd counted from the end of text (1 is the last). */
    public static char charFromEnd(int fromEnd, String text) {
        return text.charAt(text.length() - fromEnd);
    }

    /** The prefix followed by the value, as in "ResponseCode =404". */
    public static String join(int value, String prefix) {
        return prefix + value;
    }

    /** A data class's toString start: prefix, first, middle, second, suffix. */
    public static StringBuilder startWith(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    /** Appends first, middle, second and suffix to builder. */
    public static StringBuilder appendPair(int first, int second, String middle, String suffix, StringBuilder builder) {
        return builder.append(first).append(middle).append(second).append(suffix);
    }

    /** A builder holding the five parts one after another. */
    public static StringBuilder builderOf(String first, int second, String third, int fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
