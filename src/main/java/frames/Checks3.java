/*
 * Throws the exceptions that argument checks raise.
 */
package frames;

public final class Checks3 {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void logError(String message) {
        throw new IllegalArgumentException(message);
    }
}
