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

    public static void failOnEmpty() {
        throw new IllegalArgumentException("empty value");
    }
}
