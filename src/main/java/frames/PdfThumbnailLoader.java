/*
 * Renders PDF page thumbnails and parts on a render looper (DispatchHandler kind 23): thumbnails
 * are cached by bounds and page as weak references and handed to the main thread; released stops
 * the work once the document is closed.
 */
package frames;

import android.os.Handler;
import android.os.Looper;
import android.util.SizeF;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfPage;
import com.shockwave.pdfium.PdfiumCore;

import java.util.concurrent.ConcurrentHashMap;

public final class PdfThumbnailLoader {
    public final PdfiumCore pdfiumCore;
    public final PdfDocument document;
    public final ConcurrentHashMap bitmapCache = new ConcurrentHashMap();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public PageRenderer renderHandler;
    public volatile boolean released;

    public PdfThumbnailLoader(PdfiumCore pdfiumCore, PdfDocument document) {
        this.pdfiumCore = pdfiumCore;
        this.document = document;
    }

    /** The page's size in points. */
    public SizeF getPageSize(int page) {
        PdfPage pdfPage = document.openPage(page);
        return new SizeF(pdfPage.getPageWidth(), pdfPage.getPageHeight());
    }

    public void release() {
        released = true;
        bitmapCache.clear();
    }
}
