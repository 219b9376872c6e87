package frames;

import java.io.File;
import java.util.Iterator;

/**
 * Text helpers: null-safe tests, the joins that Kotlin string templates compile to (the texts
 * come after the values they frame), and the growth of an array's capacity.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static boolean areEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    /** The text without the prefix where it starts with it. */
    public static String removePrefix(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    /** Every occurrence of target replaced by replacement. */
    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }

    /** The text with dropEnd characters cut from its end and dropStart from its start. */
    public static String trimChars(int dropEnd, int dropStart, String text) {
        return text.substring(Math.min(dropStart, text.length()), Math.max(text.length() - dropEnd, Math.min(dropStart, text.length())));
    }

    public static String formatPath(int dropEnd, int dropStart, String path) {
        return trimChars(dropEnd, dropStart, path);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    public static String concat(long value, String prefix) {
        return prefix + value;
    }

    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }

    /** prefix + first + middle + second: formatPair(3, 5, "Index:", ", Size:") is "Index:3, Size:5". */
    public static String formatPair(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    public static String appendPair(int first, int second, String prefix, String middle) {
        return formatPair(first, second, prefix, middle);
    }

    /** Ends the builder with first, middle, second and suffix, and returns its text. */
    public static String appendLast(int first, int second, String middle, String suffix, StringBuilder builder) {
        builder.append(first).append(middle).append(second).append(suffix);
        return builder.toString();
    }

    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    /** The capacity for a text of the two lengths and the prefix. */
    public static int capacityOf(int firstLength, int secondLength, String prefix) {
        return firstLength + secondLength + prefix.length();
    }

    /** length * numerator / denominator + increment, at least minimum. */
    public static int growCapacity(int length, int numerator, int denominator, int increment, int minimum) {
        return Math.max(length * numerator / denominator + increment, minimum);
    }

    /** The characters from start up to end. */
    public static String rangeToString(int start, char[] chars, int end) {
        return new String(chars, start, end - start);
    }

    /** The failure for an element where the iterator should have had none left. */
    public static IllegalStateException unexpected(Iterator iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }

    /** True for a path of a file or folder that exists. */
    public static boolean isValidPath(String path) {
        return path != null && new File(path).exists();
    }

    /** True for a folder that exists and can be read. */
    public static boolean isAvailablePath(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.isDirectory() && file.canRead();
    }

    /** One step of a data class hashCode: (hash + value's hash) * multiplier. */
    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
