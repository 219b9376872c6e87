package frames;

/**
 * Reports a read whose offset or length falls outside the caller's array (OrderedDataInput's
 * read and readFully).
 */
public final class o19 {
    private o19() {
    }

    public static void j() {
        throw new IndexOutOfBoundsException();
    }
}
