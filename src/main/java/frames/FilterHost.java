/*
 * A file list page filtered by a query: the query it shows and the folder it lists, which it
 * reloads when the query changes.
 */
package frames;

public abstract class FilterHost extends BaseFileFragment {
    public String query = "";
    public FileEntry source;

    /** Brings the list back to its first row. */
    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }
}
