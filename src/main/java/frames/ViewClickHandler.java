/*
 * Click listener that opens the hidden-files page for its LeftDrawerAdapter's activity, which is
 * read at click time.
 */
package frames;

import android.view.View;

public final class ViewClickHandler implements View.OnClickListener {
    public final LeftDrawerAdapter owner;

    public ViewClickHandler(LeftDrawerAdapter leftDrawerAdapter) {
        this.owner = leftDrawerAdapter;
    }

    @Override
    public final void onClick(View view) {
        LeftDrawerAdapter.openHiddenFilesPage(this.owner.activity);
    }
}
