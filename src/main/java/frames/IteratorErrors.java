package frames;

import java.util.NoSuchElementException;

/** Errors that the shape iterators raise. */
public final class IteratorErrors {
    private IteratorErrors() {
    }

    /** Throws for a read past an iterator's last segment. */
    public static void outOfBounds(String message) {
        throw new NoSuchElementException(message);
    }
}
