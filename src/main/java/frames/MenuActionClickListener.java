/*
 * The PDF screen's action-bar button. What a click opens the code doesn't tell, so it does nothing
 * visible.
 */
package frames;

import android.view.View;

import com.github.solvolix.ui.book.read.PdfActivity;

public final class MenuActionClickListener implements View.OnClickListener {
    public final PdfActivity activity;

    public MenuActionClickListener(PdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
