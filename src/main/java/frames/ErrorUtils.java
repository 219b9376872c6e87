package frames;

import android.util.Log;

/**
 * Reports a value that no branch of the caller expects.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void reportUnexpected() {
        Log.e("ErrorUtils", "unexpected value", new IllegalStateException());
    }

    public static void raise() {
        throw new IllegalArgumentException("unexpected value");
    }

    public static void onInvalidValue() {
        Log.e("ErrorUtils", "invalid value", new IllegalArgumentException());
    }

    /** Rejects an argument with the given reason. */
    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failOnEmpty() {
        throw new IllegalArgumentException("empty value");
    }
}
