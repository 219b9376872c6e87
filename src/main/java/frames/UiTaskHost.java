/* A screen that runs a page's follow-up work on its own thread (PagedFileListFragment's loaded page). */
package frames;

public interface UiTaskHost {
    void postTask(Runnable task);
}
