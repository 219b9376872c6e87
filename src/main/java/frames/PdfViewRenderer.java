/*
 * The PDF view's hold on an open document: the pdfium core that reads it, the document and its
 * page count.
 */
package frames;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

public final class PdfViewRenderer {
    public final PdfiumCore pdfiumCore;
    public final PdfDocument document;
    public final int pageCount;

    public PdfViewRenderer(PdfiumCore pdfiumCore, PdfDocument document) {
        this.pdfiumCore = pdfiumCore;
        this.document = document;
        this.pageCount = pdfiumCore.getPageCount(document);
    }
}
