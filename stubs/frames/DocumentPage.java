/* Stand-in for one page of the PDF reader's document (the reader is not rebuilt): its index. */
package frames;

public final class DocumentPage {
    public final int index;

    public DocumentPage(int index) {
        this.index = index;
    }
}
