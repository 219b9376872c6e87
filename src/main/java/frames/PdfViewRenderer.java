/*
 * The PDF view's hold on an open document: the pdfium core that reads it, the document and its
 * page count, and how the view lays its pages out (fit, turn style, spacing, two-page mode, the
 * view's size).
 */
package frames;

import com.shockwave.pdfium.PdfDocument;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

public final class PdfViewRenderer {
    public final PdfiumCore pdfiumCore;
    public final PdfDocument document;
    public final int pageCount;
    public FitPolicy fitPolicy = FitPolicy.WIDTH;
    public PDFView.ViewStyle viewStyle;
    public int spacingPx;
    /** Two pages side by side. */
    public boolean pageMode;
    public Size viewSize;

    public PdfViewRenderer(PdfiumCore pdfiumCore, PdfDocument document) {
        this.pdfiumCore = pdfiumCore;
        this.document = document;
        this.pageCount = pdfiumCore.getPageCount(document);
    }

    public PdfViewRenderer(PdfiumCore pdfiumCore, PdfDocument document, FitPolicy fitPolicy, PDFView.ViewStyle viewStyle, int spacingPx) {
        this(pdfiumCore, document);
        this.fitPolicy = fitPolicy;
        this.viewStyle = viewStyle;
        this.spacingPx = spacingPx;
    }

    public void updateViewSize(Size viewSize) {
        this.viewSize = viewSize;
    }
}
