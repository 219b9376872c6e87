/*
 * What the PDF reader holds open for one book: the pdfium core, the descriptor and password it
 * opened the document with, its page count and the thread that renders its pages.
 */
package frames;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public final class PdfRenderState {
    public final PdfiumCore pdfium = new PdfiumCore();
    public PdfDocument document;
    public String password;
    public ParcelFileDescriptor descriptor;
    public int pageCount;
    public HandlerThread renderThread;
    public Handler renderHandler;
    public boolean isReleased = true;

    /** Closes the open document, if any; a later open starts afresh. */
    public final void release() {
        if (document != null) {
            try {
                document.close();
            } catch (IOException ignored) {
            }
            document = null;
        }
    }
}
