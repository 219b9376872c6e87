package frames;

/**
 * A parser of one block of a document (DualModeHolder): the block it builds, whether it holds
 * other blocks and which, the text lines it is given, and whether it goes on at the next line.
 */
public abstract class HandlerBase {
    public abstract VisitableBase getStrategy();

    /** Whether the block holds other blocks; a leaf block doesn't. */
    public boolean isEnabled() {
        return false;
    }

    /** Whether the block may hold the given block; a leaf block holds none. */
    public boolean isSupported(VisitableBase block) {
        return false;
    }

    /** Takes a line of the block's text; a block without text drops it. */
    public void setText(CharSequence text) {
    }

    /** How the block goes on at the parser's state, or null when it ends there. */
    public abstract ContinueResult createResult(ParseState state);
}
