/*
 * Shows a file list that loads items in pages of POSTS_PER_PAGE and keeps page state for each path
 * it visits. When the list leaves a path, prepareEntry stores that path's page number and end flag
 * in two maps. It then restores the saved state for the new path, or starts again at page 1 and
 * fills in the request parameters. refreshList takes a finished load for the current entry,
 * appends the items, treats a short page as the end and caches the shown list. updatePageCount
 * then recomputes pageNumber from the number of loaded items. getSpanCount picks the grid column
 * count from the path type, the screen shape and the orientation.
 */
package frames;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import com.selvinex.filemanager.utils.entity.TypeValueMap;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Base file list that loads its items page by page and remembers the loaded page for each path.
 */
public abstract class PagedFileListFragment extends BaseFileFragment {

    /** Number of items requested per page. **/
    protected static final int POSTS_PER_PAGE = 10;
    /**
     * Built in initScrollListeners and set as both the scroll listener and the touch listener of
     * the same RecyclerView.
     */
    public ScrollTouchListener scrollTouchListener;
    /**
     * Last page that was loaded.
     **/
    public int pageNumber;
    /**
     * Set while a load may reach the end of the list.
     **/
    public boolean reachedEnd;

    /**
     * Last loaded page for each path.
     **/
    public HashMap pageNumbers = new HashMap();
    /**
     * End-of-list flag for each path.
     **/
    public HashMap pageEndFlags = new HashMap();
    /**
     * Saved and restored for each path through pageEndFlags in prepareEntry.
     */
    public boolean endReached;

    // Column counts for the small and the large item layout
    public int smallSpanCount;
    public int largeSpanCount;

    @Override
    public final void initScrollListeners() {
        scrollTouchListener = new ScrollTouchListener(this);
        recyclerView.setOnScrollListener(scrollTouchListener);
        recyclerView.setOnTouchListener(scrollTouchListener);
    }

    @Override
    public final int getSpanCount() {
        // Stays 2 as the large column count unless the device is a phone in landscape.
        int columnNum = 2;

        final Context context = this.context;
        // Paths that are neither paged-grid nor scaled-grid always use 2 columns for both layouts.
        if (!PathTypes.isPagedGridPath(currentPath) && !PathTypes.isScaledGridPath(currentPath)) {
            smallSpanCount = 2;
            largeSpanCount = 2;
            contentView.getMeasuredWidth();
        } else {
            int[] dim = AdHelper.getScreenSize(context);
            int width = Math.min(dim[0], dim[1]);
            int height = Math.max(dim[0], dim[1]);

            boolean isTablet = AdHelper.isLargeScreen(context);
            int smallColumns;
            boolean portrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            if (!portrait && !isTablet) {
                // The columns grow with the aspect ratio. On a 1080 by 2340 screen the factor is
                // about 2.17, which gives 8 small columns (4 times 2.17, truncated) and 4 large
                // columns (2 times 2.17, truncated).
                double factor = ((double) height / (double) width);
                smallColumns = (int) (4.0 * factor);
                int small = height / smallColumns;
                columnNum = (int) (factor * 2.0);
                int large = height / columnNum;
            } else {
                smallColumns = 4;
            }
            smallSpanCount = smallColumns;
            largeSpanCount = columnNum;
        }

        // Wide-item paths use the large count and all others the small count, so both counts are
        // computed before this choice.
        if (PathTypes.isWideItemPath(currentPath)) { // wide items use the large column count
            return largeSpanCount;
        } else {
            return smallSpanCount;
        }
    }

    @Override
    public final void refreshList(LoadEvent loader, List data) {
        final Context context = this.context;
        // A load for any other target changes no items, but the empty view, selection bar and page
        // count below are still updated.
        if (loader.target.equals(currentEntry)) {
            isReloading = false;
            hideLoading();
            if (data.size() > 0) {
                appendItems(data);
            }
            LinkedList shown = entries;
            applyItems(shown);
            // A page with fewer than POSTS_PER_PAGE items is taken as the last one. reachedEnd is
            // cleared afterwards in every such case.
            if (data.size() < POSTS_PER_PAGE) {
                if (pageNumber > 1) {
                    pageNumber--;
                }

                // endReached is set only on paths that are not paged-grid and only when reachedEnd
                // was set. The toast is shown only when that last page came back empty.
                if (!PathTypes.isPagedGridPath(currentPath) && reachedEnd) {
                    if (data.size() == 0) {
                        ToastUtils.show(context, com.esuper.file.explorer.R.string.a0_);
                    }
                    endReached = true;
                }
                reachedEnd = false;
            }
            ((UiTaskHost) context).postTask(new IndexedTask(13, this, data));
            ListCache cache = ListCache.INSTANCE;
            String path = currentPath;
            // Stores the list now shown under the current path.
            cache.put(path, shown, new CachePutCallback(cache, path));
        }

        updateEmptyView();
        updateSelectionBar();
        updatePageCount();
    }

    /**
     * Derives the last loaded page from the number of loaded items.
     */
    @Override
    public final void updatePageCount() {
        int size = getItems().size();
        // Ceiling division by POSTS_PER_PAGE: 25 items give 2 + 1 = 3 pages, 20 items give 2, and
        // 0 items give 0.
        pageNumber = size / POSTS_PER_PAGE + (size % POSTS_PER_PAGE == 0 ? 0 : 1);
        super.updatePageCount();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void prepareEntry(final FileEntry feed, TypeValueMap params) {
        HashMap pageNumbers = this.pageNumbers;
        HashMap pageEndFlags = this.pageEndFlags;
        // remember the state of the path that is left
        String fileLocation = currentPath;
        // No path is open on the first entry, so there is nothing to save.
        if (fileLocation != null) {
            pageNumbers.put(fileLocation, pageNumber);
            pageEndFlags.put(currentPath, endReached);
        }
        // Saved state is used only if a page number was stored for the path and the registry both
        // knows the path and reports it ready. The end flag is stored together with the page
        // number, so its unboxing below finds a value.
        if (pageNumbers.get(feed.getPath()) != null && PathRegistry.getInstance().lookup(feed.getPath()) != null
                && PathRegistry.getInstance().isReady(feed.getPath())) {
            pageNumber = (int) pageNumbers.get(feed.getPath());
            endReached = (boolean) pageEndFlags.get(feed.getPath());
        } else {
            pageNumber = 1;
            endReached = false;
            // A null params is replaced by a new map so the first-page request can still carry
            // paging values.
            if (null == params) {
                params = new TypeValueMap();
            }
            params.put("per_page", POSTS_PER_PAGE);
            // The post-increment sends page 1 in the request and leaves pageNumber at 2
            // afterwards.
            params.put("page", pageNumber++);
            params.put("max_id", null);
        }

        super.prepareEntry(feed, params);
    }

    /**
     * @param di the path to check
     * @return true if the path is neither a wide item path nor a scaled grid path
     */
    @Override
    public final boolean isNavigable(String di) {
        // A path is navigable only when it is neither a wide-item path nor a scaled-grid path.
        return !PathTypes.isWideItemPath(di) && !PathTypes.isScaledGridPath(di);
    }

    @Override
    public final boolean isLoadNextPageDisabled() {
        // Loading the next page is disabled whenever the load_next_page option is false.
        return !options.getBoolean("load_next_page");
    }

    @Override
    public final void refresh(boolean firstRun) {
        List data = entries;
        // The count is taken before clear() so the adapter can be told how many rows were removed
        // from position 0.
        int count = data.size();
        data.clear();
        adapter.notifyItemRangeRemoved(0, count);
        // Only the first run resets the end flag and marks the list as reloading.
        if (firstRun) {
            endReached = false;
            isReloading = true;
        }
        reload(firstRun, false);
    }

    public PagedFileListFragment(Context context, ScreenRef ref, FragmentConfig config) {
        super(context, ref, config);
    }
}
