package frames;

/** That a block goes on at the current line, and the index in the line its content starts from. */
public final class ContinueResult {
    public final int index;

    private ContinueResult(int index) {
        this.index = index;
    }

    public static ContinueResult atIndex(int index) {
        return new ContinueResult(index);
    }
}
