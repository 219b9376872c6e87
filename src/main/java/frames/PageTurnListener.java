/*
 * Click handler that moves a PDF view to its next search result. It reaches the
 * PdfTitleBarListener on the title bar and takes that listener's activity, view model and PDFView.
 * It advances the PDFView's current result index, wrapping to the start, and records the new index
 * in the view model. Finally it hands the chosen result to the view. Nothing happens when no
 * listener is set or the result list is empty.
 */
package frames;

import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.solvolix.ui.book.read.BasePdfActivity;
import com.github.solvolix.ui.book.read.PdfViewModel;
import com.github.solvolix.ui.book.read.PdfTitleBarListener;
import com.github.solvolix.ui.widget.TitleBar;

import java.util.ArrayList;

public final class PageTurnListener implements View.OnClickListener {
    public final TitleBar titleBar;

    public PageTurnListener(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public final void onClick(View it) {
        TitleBarListener listener = this.titleBar.actionListener;
        if (listener != null) {
            // The listener must be a PdfTitleBarListener; any other type makes this cast throw
            // ClassCastException.
            PdfTitleBarListener pdfListener = (PdfTitleBarListener) listener;
            BasePdfActivity activity = pdfListener.activity;
            PdfViewModel rp = activity.getViewModel();
            PDFView p = activity.getBinding().pdfView;
            ArrayList<SearchResult> as = p.y;
            if (!as.isEmpty()) {
                // Advance to the next search result, wrapping to the first one.
                int i = p.z + 1;
                // Example: with 3 results and current index 2, the next index is 3, which wraps to
                // 0.
                if (i >= as.size()) {
                    i = 0;
                }
                p.z = i;
                SearchResult a = as.get(p.z);
                // The view model gets the same index that was stored in p.z, keeping the two in
                // step.
                rp.setSearchIndex(i);
                p.j(a);
            }
        }
    }
}
