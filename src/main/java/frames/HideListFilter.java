package frames;

/**
 * Leaves the hide-listed files of a folder out of a listing: the folder (with a trailing slash)
 * and the hash of the main screen's current path that the list was kept for.
 */
public final class HideListFilter {
    public final String parent;
    public final int pathHash;

    public HideListFilter(String parent, int pathHash) {
        this.parent = parent;
        this.pathHash = pathHash;
    }
}
