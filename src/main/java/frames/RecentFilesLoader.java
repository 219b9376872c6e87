/*
 * Loads the recent files for their page (DispatchHandler kind 25): what 1 delivers a load to the
 * page through callback and to resultListener, what 2 a refresh to resultListener alone; each is
 * delivered once, and nothing after cancel.
 */
package frames;

import java.util.ArrayList;
import java.util.List;

public final class RecentFilesLoader {
    public interface ResultListener {
        void onFilesLoaded(List files);
    }

    public final ResultListener resultListener;
    public ListenerAdapter callback;
    public final List files = new ArrayList();
    public int selectedCount;
    public boolean loadPending;
    public boolean refreshPending;
    public boolean cancelled;

    public RecentFilesLoader(ResultListener resultListener) {
        this.resultListener = resultListener;
    }
}
