/*
 * Chooses one of two node strategies at construction and branches each override on mode. Mode 0
 * accepts every strategy, reports itself enabled, ignores text and returns a ContinueResult at the
 * parse state's index. Other modes defer support and enablement to HandlerBase and return null
 * from createResult.
 */
package frames;

/**
 * Handler with two modes; mode 1 holds an {@link AcceptingNode2}, any other mode an {@link AcceptingNode}.
 */
public final class DualModeHolder extends HandlerBase {

    public final VisitableBase strategy;
    public final int mode;

    public DualModeHolder(int type) {
        this.mode = type;
        VisitableBase created;
        // Mode 1 gets an AcceptingNode2; 0 and any other value get an AcceptingNode.
        switch (type) {
            case 1:  created = new AcceptingNode2(); break;
            default: created = new AcceptingNode();  break;
        }
        this.strategy = created;
    }

    private void discard(CharSequence text) {}

    @Override
    public void setText(CharSequence text) {
        if (this.mode == 0) return;
        this.discard(text);
    }

    @Override
    public boolean isSupported(VisitableBase sc) {
        switch (this.mode) {
            case 0: return true;
            default: return super.isSupported(sc);
        }
    }

    @Override
    public final VisitableBase getStrategy() {
        switch (this.mode) {
            case 0: return (AcceptingNode)  this.strategy;
            default: return (AcceptingNode2) this.strategy;
        }
    }

    @Override
    public boolean isEnabled() {
        switch (this.mode) {
            case 0: return true;
            default: return super.isEnabled();
        }
    }

    @Override
    public final ContinueResult createResult(ParseState state) {
        switch (this.mode) {
            // The result points at the parse state's current index.
            case 0: return ContinueResult.atIndex(state.index);
            default: return null;
        }
    }
}
