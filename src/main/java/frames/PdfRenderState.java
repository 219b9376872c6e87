/*
 * What the PDF reader holds open for one book: the pdfium core and the document it opened.
 */
package frames;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public final class PdfRenderState {
    public final PdfiumCore pdfium = new PdfiumCore();
    public PdfDocument document;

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
