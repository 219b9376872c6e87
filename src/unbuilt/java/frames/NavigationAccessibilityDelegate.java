/*
 * Adds collection info to the navigation menu's accessibility node, so it is presented as a
 * one-column list whose row count is the number of real menu items.
 */
package frames;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.internal.NavigationMenuView;

public final class NavigationAccessibilityDelegate extends ItemAccessibilityDelegate {
    public final NavigationMenuPresenter presenter;

    public NavigationAccessibilityDelegate(NavigationMenuPresenter presenter, NavigationMenuView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoCompat nodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        // Follows the adapter's back reference to its presenter and counts over that presenter's
        // adapter items.
        NavigationMenuPresenter menuPresenter = this.presenter.adapter.presenter;
        int count = 0;

        // Only item view types 0 and 1 count as collection rows
        for(int index = 0; index < menuPresenter.adapter.items.size(); ++index) {
            int itemViewType = menuPresenter.adapter.getItemViewType(index);
            if (itemViewType == 0 || itemViewType == 1) {
                ++count;
            }
        }

        // Uses count rows, 1 column and no hierarchy. For example, 3 items of type 0 or 1 plus 2
        // of other types give a 3-by-1 collection.
        AccessibilityNodeInfo.CollectionInfo info = AccessibilityNodeInfo.CollectionInfo.obtain(count, 1, false);
        nodeInfo.info.setCollectionInfo(info);
    }
}
