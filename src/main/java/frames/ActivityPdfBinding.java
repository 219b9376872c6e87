/*
 * The views of the PDF screen: the content, the PDF view, the read menu, the bottom bar and the
 * banner ad's container.
 */
package frames;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.esuper.file.explorer.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.solvolix.ui.book.read.PdfMenu;

public final class ActivityPdfBinding implements BindingRoot {
    private final View root;
    public final View contentView;
    public final PDFView pdfView;
    public final PdfMenu readMenu;
    public final View bottomView;
    public final FrameLayout adContainer;

    private ActivityPdfBinding(View root) {
        this.root = root;
        contentView = root.findViewById(R.id.content_view);
        pdfView = root.findViewById(R.id.pdf_view);
        readMenu = root.findViewById(R.id.read_menu);
        bottomView = root.findViewById(R.id.bottom_view);
        adContainer = root.findViewById(R.id.ad_container);
    }

    public static ActivityPdfBinding inflate(LayoutInflater inflater) {
        return new ActivityPdfBinding(inflater.inflate(R.layout.activity_pdf, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
