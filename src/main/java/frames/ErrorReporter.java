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
}
