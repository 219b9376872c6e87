/*
 * Throws the IndexOutOfBoundsException of an index outside a list, with the given message.
 */
package frames;

public final class IndexErrors {
    private IndexErrors() {
    }

    public static void raise(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
