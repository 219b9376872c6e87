package frames;

import java.util.NoSuchElementException;

/**
 * Throws the errors that iterators and readers report.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    /** Logs a value that a decoder did not expect, after the message that tells what failed. */
    public static void logError(Object value, String message) {
        android.util.Log.e("ErrorReporter", message + value);
    }

    /** An error that should not happen: stops the caller with its message. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** A reader ran out of data: logged, and the reader hands back 0, null or an empty string. */
    public static void reportEndOfStream() {
        android.util.Log.w("ErrorReporter", "unexpected end of stream");
    }
}
