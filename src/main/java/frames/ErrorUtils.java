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
}
