package frames;

import java.util.NoSuchElementException;

/**
 * Throws the error of a read past the end of an iterator or an empty buffer.
 */
public final class IoErrorHandler {

    private IoErrorHandler() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void reportEmpty() {
        throw new NoSuchElementException("buffer is empty");
    }
}
