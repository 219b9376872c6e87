/*
 * Passes the chosen filter option and item to the owning panel's preview controller and refreshes
 * it. The controller is read at click time, and a click does nothing while the panel has none.
 */
package frames;

import android.view.View;

public final class FilterClickListener implements View.OnClickListener {

    public final FilterPanel owner;
    public final FilterOption filter;
    public final FilterItem item;

    public FilterClickListener(FilterPanel owner, FilterOption filter, FilterItem item) {
        this.owner = owner;
        this.filter = filter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        FilterPreview provider = owner.previewController;
        if (provider != null) {
            provider.selectedFilter = filter;
            provider.selectedItem = item;
            provider.refresh(false, true);
        }
    }
}
