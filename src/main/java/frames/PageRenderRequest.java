package frames;

/** A request to render one page of the office reader's PDF view (ActionRunnable2 kind 4). */
public final class PageRenderRequest {
    private final int pageIndex;

    public PageRenderRequest(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }
}
