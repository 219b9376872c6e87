package frames;

/** Scrolls a Word page's view to the given position, on the view's thread (PageLayout.ensureVisible). */
public final class PageScrollRunnable implements Runnable {
    public final PageLayout layout;
    public final int scrollX;
    public final int scrollY;

    public PageScrollRunnable(PageLayout layout, int scrollX, int scrollY) {
        this.layout = layout;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
    }

    @Override
    public void run() {
        WordPageView view = layout.view;
        if (view != null) {
            view.scrollTo(scrollX, scrollY);
        }
    }
}
