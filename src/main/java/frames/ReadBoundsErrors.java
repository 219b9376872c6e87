package frames;

/**
 * Reports a read whose offset or length falls outside the caller's array (OrderedDataInput's
 * read and readFully).
 */
public final class ReadBoundsErrors {
    private ReadBoundsErrors() {
    }

    public static void j() {
        throw new IndexOutOfBoundsException();
    }
}
