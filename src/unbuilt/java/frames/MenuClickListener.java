/*
 * Click handler for a FileListFragment menu, where the action code picks the behavior. Code 0
 * starts a background stats refresh, 1 refreshes the cache manager, and 2 to 5 sort its items with
 * MultiCaseComparator modes 21, 18, 19 and 20. Any other code opens a sort options popup. Codes 0
 * and 2 to 5 do nothing when the cache manager is null or holds no items. Codes 0 to 5 return true
 * and the popup code returns false.
 */
package frames;

import android.view.MenuItem;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final int action;
    public final FileListFragment host;

    public MenuClickListener(FileListFragment fileListFragment, int i) {
        this.action = i;
        this.host = fileListFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = this.action;
        FileListFragment fragment = this.host;
        switch (i) {
            case 0:
                FileCacheManager fileCacheManager2 = fragment.cacheManager;
                // Skipped when there is no cache manager or it has no items.
                if (fileCacheManager2 != null && fileCacheManager2.items.size() != 0) {
                    FileCacheManager fileCacheManager3 = fragment.cacheManager;
                    // The loading flag is set before the task is queued, so further clicks start
                    // no second task while the flag stays set.
                    if (!fileCacheManager3.loading) {
                        fileCacheManager3.loading = true;
                        DelayedExecutor.execute(new StatsRefreshTask(fileCacheManager3, 0));
                    }
                }
                return true;
            case 1:
                FileCacheManager fileCacheManager4 = fragment.cacheManager;
                // Runs even when the item list is empty, unlike the refresh and sort actions.
                if (fileCacheManager4 != null) {
                    fileCacheManager4.refresh();
                }
                return true;
            case 2:
                FileCacheManager fileCacheManager5 = fragment.cacheManager;
                if (fileCacheManager5 != null && fileCacheManager5.items.size() != 0) {
                    // The mode numbers are passed to MultiCaseComparator unchanged; their order
                    // differs from the action codes.
                    fragment.cacheManager.sort(new MultiCaseComparator(21));
                }
                return true;
            case 3:
                FileCacheManager fileCacheManager6 = fragment.cacheManager;
                if (fileCacheManager6 != null && fileCacheManager6.items.size() != 0) {
                    fragment.cacheManager.sort(new MultiCaseComparator(18));
                }
                return true;
            case 4:
                FileCacheManager fileCacheManager7 = fragment.cacheManager;
                if (fileCacheManager7 != null && fileCacheManager7.items.size() != 0) {
                    fragment.cacheManager.sort(new MultiCaseComparator(19));
                }
                return true;
            case 5:
                FileCacheManager fileCacheManager8 = fragment.cacheManager;
                if (fileCacheManager8 != null && fileCacheManager8.items.size() != 0) {
                    fragment.cacheManager.sort(new MultiCaseComparator(20));
                }
                return true;
            default:
                AnchoredPopup popup = fragment.popup;
                // A new popup is created only when none exists or the current one is not showing,
                // so an open popup is never stacked. Its third argument is true in portrait
                // orientation.
                if (popup == null || !popup.showing) {
                    (fragment.popup = new SortOptionsPopup(fragment.requireContext(), 5, fragment.getResources().getConfiguration().orientation == 1)).show(fragment.anchor, null);
                }
                // Returning false means the click is not reported as consumed.
                return false;
        }
    }
}
