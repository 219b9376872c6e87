package frames;

import android.graphics.Bitmap;
import android.util.SparseArray;

/**
 * The office reader's PDF page view (ActionRunnable2 kind 4): the pages rendered so far, by page
 * index, and the control that redraws the view once a requested page is there.
 */
public final class PdfPageView {
    /** Rendered pages by page index. */
    public static final class PageCache {
        private final SparseArray<Bitmap> pages = new SparseArray<>();

        public synchronized Bitmap findPage(int pageIndex) {
            return pages.get(pageIndex);
        }
    }

    public final PageCache pageCache = new PageCache();
    private final Refreshable control;

    public PdfPageView(Refreshable control) {
        this.control = control;
    }

    public Refreshable getControl() {
        return control;
    }
}
