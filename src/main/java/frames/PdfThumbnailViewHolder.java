/*
 * RecyclerView holder with thumbnail and page-label slots that the constructor leaves null for the
 * adapter to assign.
 */
package frames;

import android.view.View;
import android.widget.TextView;

import com.github.solvolix.ui.book.read.pdf.PDFThumbnailView;

public final class PdfThumbnailViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public PDFThumbnailView thumbnail;
    public TextView pageLabel;

    public PdfThumbnailViewHolder(View view) {
        super(view);
    }
}
