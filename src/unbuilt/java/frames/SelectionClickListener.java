/*
 * Closes the page at the clicked row of a PageListAdapter, going through the adapter's host.
 */
package frames;

import android.view.View;

import com.esuper.file.explorer.R;

public final class SelectionClickListener implements View.OnClickListener {
    public final PageListAdapter adapter;
    public final PageViewHolder viewHolder;

    @Override
    public final void onClick(View view) {
        boolean wasCurrent;
        PageListAdapter adapter = this.adapter;
        PageList pages = adapter.pages;
        // The last remaining page can never be closed; a toast is shown instead.
        if (pages.size() == 1) {
            ToastUtils.show(R.string.ub);
            return;
        }
        int adapterPosition = this.viewHolder.getAdapterPosition();
        // A modified page is first passed to handleModified before it is closed.
        if (pages.get(adapterPosition).modified) {
            adapter.handleModified(adapterPosition);
        }
        // Whether the row was current must be captured before closePage, since closing changes the
        // current index.
        if (adapterPosition == pages.getCurrentIndex()) {
            wasCurrent = true;
        } else {
            wasCurrent = false;
        }
        adapter.host.closePage(adapterPosition);
        // After the current page closes, the newly current row is refreshed with the selection
        // payload.
        if (wasCurrent) {
            adapter.notifyItemChanged(pages.getCurrentIndex(), adapter.selectionPayload);
        }
    }

    public SelectionClickListener(PageListAdapter adapter, PageViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
}
