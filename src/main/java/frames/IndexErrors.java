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

    /** The message ends with the list's size, e.g. "Index:7, Size:" and 5 give "Index:7, Size:5". */
    public static void raise(int size, StringBuilder message) {
        throw new IndexOutOfBoundsException(message.append(size).toString());
    }
}
