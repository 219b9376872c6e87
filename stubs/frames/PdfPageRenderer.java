/*
 * Stand-in for the PDF reader's page renderer (a renderer, not rebuilt): it draws no page content,
 * so a page shows the view's background under the overlay's marks.
 */
package frames;

import android.graphics.Canvas;

public final class PdfPageRenderer {
    public static final PdfPageRenderer instance = new PdfPageRenderer();

    public void render(Canvas canvas, PageDocument document, Object options, DocumentPage page, float rate, Object listener) {
    }
}
