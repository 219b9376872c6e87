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

    /** Logs a failure that the caller handles itself. */
    public static void error(String message) {
        android.util.Log.e("Checks", String.valueOf(message));
    }

    public static void debug(String message) {
        android.util.Log.d("Checks", String.valueOf(message));
    }
}
