package frames;

/** One tab of the main screen: the path it shows, and whether it is pinned (kept by "close others"). */
public final class PageTab {
    public String path;
    public boolean pinned;

    public PageTab(String path) {
        this.path = path;
    }
}
