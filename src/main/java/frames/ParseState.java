package frames;

/** Where a document parser stands in the current line (HandlerBase.createResult). */
public class ParseState {
    public int index;

    public ParseState(int index) {
        this.index = index;
    }
}
