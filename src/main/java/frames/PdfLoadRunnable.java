/*
 * Reports a PDF load to its view on the main thread (kind 23, the PDF renderer's): the document
 * shows, or the view drops it when setting it up threw.
 */
package frames;

import com.github.barteksc.pdfviewer.PDFView;

public final class PdfLoadRunnable implements Runnable {
    private final Throwable error;
    private final PDFView pdfView;

    public PdfLoadRunnable(int kind, Object source, Throwable error, PDFView pdfView, PdfRenderState renderState) {
        this.error = error;
        this.pdfView = pdfView;
    }

    @Override
    public void run() {
        if (error == null) {
            pdfView.loadComplete();
        } else {
            pdfView.loadError(error);
        }
    }
}
