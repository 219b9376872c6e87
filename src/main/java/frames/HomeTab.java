package frames;

/** One home tab: its page type (which picks its icon and title) and whether it has no close button. */
public final class HomeTab {
    public final int type;
    public boolean closeHidden;

    public HomeTab(int type, boolean closeHidden) {
        this.type = type;
        this.closeHidden = closeHidden;
    }

    public int getType() {
        return type;
    }
}
