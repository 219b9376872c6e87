/*
 * Stand-in for the PDF reader's open document (the reader is not rebuilt): its page count and
 * pages.
 */
package frames;

public final class PageDocument {
    public final int pageCount;

    public PageDocument(int pageCount) {
        this.pageCount = pageCount;
    }

    public DocumentPage getPage(int index) {
        return index >= 0 && index < pageCount ? new DocumentPage(index) : null;
    }
}
