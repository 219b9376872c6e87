/*
 * The PDF view's part renderer (DispatchHandler kind 23): renders a requested part of a page with
 * the pdfium core; parts rendered while running go to the view, which keeps them in parts.
 */
package frames;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.exception.PageRenderingException;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.util.ArrayList;
import java.util.List;

public final class PageRenderer {
    public final PDFView pdfView;
    public final PdfiumCore pdfiumCore;
    public final PdfDocument document;
    public final List<PagePart> parts = new ArrayList<>();
    public boolean running = true;

    public PageRenderer(PDFView pdfView, PdfiumCore pdfiumCore, PdfDocument document) {
        this.pdfView = pdfView;
        this.pdfiumCore = pdfiumCore;
        this.document = document;
    }

    public PagePart render(RenderingTask task) throws PageRenderingException {
        int width = Math.round(task.width);
        int height = Math.round(task.height);
        if (width <= 0 || height <= 0) {
            return null;
        }
        try {
            document.openPage(task.page);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(-1);
            RectF bounds = task.bounds;
            int pageWidth = Math.round(width / bounds.width());
            int pageHeight = Math.round(height / bounds.height());
            pdfiumCore.renderPageBitmap(document, bitmap, task.page, Math.round(-bounds.left * pageWidth),
                    Math.round(-bounds.top * pageHeight), pageWidth, pageHeight);
            return new PagePart(task.page, bitmap, bounds, task.thumbnail);
        } catch (RuntimeException e) {
            throw new PageRenderingException(task.page, e);
        }
    }

    /** Takes a rendered part on the view's thread. */
    public void onPartRendered(PagePart part) {
        parts.add(part);
        pdfView.invalidate();
    }
}
