/*
 * Tasks of the PDF screen, one per kind: kind 0 runs once the screen is set up, kind 1 after it is
 * destroyed. What either does the code doesn't tell, so neither does anything visible.
 */
package frames;

import com.github.solvolix.ui.book.read.PdfActivity;

public final class PdfActivityRunnables implements Runnable {
    public final PdfActivity activity;
    public final int kind;

    public PdfActivityRunnables(PdfActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
