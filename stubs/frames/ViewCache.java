/*
 * Stand-in for the office reader's view cache (its Word layout engine is a document renderer, absent from
 * the first commit and not rebuilt): the laid-out views, found by text offset.
 */
package frames;

import java.util.ArrayList;

public final class ViewCache {
    public final Object views;

    public ViewCache(int capacity) {
        this.views = new ArrayList(capacity);
    }

    public synchronized void add(BaseView view) {
        ((ArrayList) views).add(view);
    }

    /** The view whose text range holds the offset; null when none does. */
    public synchronized BaseView getView(long offset) {
        for (Object item : (ArrayList) views) {
            BaseView view = (BaseView) item;
            if (offset >= view.startOffset && offset < view.endOffset) {
                return view;
            }
        }
        return null;
    }
}
