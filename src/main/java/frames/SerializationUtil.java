/*
 * Small string helpers used while reading settings and serialized values.
 */
package frames;

public final class SerializationUtil {
    private SerializationUtil() {
    }

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
