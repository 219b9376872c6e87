/*
 * Handles a click on an action row by reading the row's position from the view tag, looking up
 * that item and performing it against an anchor view. It then tells the owner that an item was
 * clicked.
 */
package frames;

import android.view.View;

public final class TaggedClickListener implements View.OnClickListener {
    public final ActionItemListView adapter;

    public TaggedClickListener(ActionItemListView actionItemListView) {
        this.adapter = actionItemListView;
    }

    @Override
    public final void onClick(View view) {
        ActionItem item = null;
        // The view's tag must be an Integer index; a null tag or any other type throws here,
        // outside the guarded lookup.
        int intValue = ((Integer) view.getTag()).intValue();
        ActionItemListView actionItemListView = this.adapter;
        try {
            item = (ActionItem) actionItemListView.items.get(intValue);
        } catch (Exception unused) {
        }
        if (item != null) {
            View view2 = actionItemListView.anchorView;
            // Falls back to the clicked row itself when no anchor view is set.
            if (view2 == null) {
                view2 = view;
            }
            item.perform(view2);
            actionItemListView.owner.onItemClicked();
        }
    }
}
