/*
 * Browses a categorized file listing through a stack of PathEntry levels; the bottom entry has a
 * null file and stands for the root listing fetched from AnalyzerController. A tap on an app group
 * or folder pushes an entry and reloads, and a back press first leaves selection mode, then pops
 * levels but never the root. loadItems picks what to show for the top entry and sets the grid and
 * wide flags, showItems wraps the files in BaseState rows, and refreshView applies the matching
 * layout manager, divider and address bar. updateSpanCount derives span counts and item widths
 * from the screen size, and updateGridSpan picks between them per mode.
 */
package frames;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.ui.pathindicator.PathIndicatorView;
import com.selvinex.filemanager.ui.view.CustomHorizontalScrollView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class FileBrowserFragment extends BaseBrowserFragment implements SelectionHost {
    /**
     * Navigation levels, bottom to top; null until initData pushes the root entry, whose file is
     * null.
     */
    public Stack pathStack = null;
    public GridLayoutManager gridLayoutManager;
    /**
     * Pixel item widths for the maxSpanCount and minSpanCount layouts, recomputed from the screen
     * size in updateSpanCount.
     */
    public int itemWidth;
    public int halfItemWidth;
    public int maxSpanCount;
    public int minSpanCount;
    public FileService fileService;
    public PathIndicatorView pathIndicator;
    public CustomHorizontalScrollView scrollView;
    public final Handler handler = new Handler();
    /**
     * Replaced in initData by a string resource, and shown in the address bar whenever the top
     * level is the root.
     */
    public String rootLabel = "";

    /**
     * Maps each AppPackageInfo key to the ByteRange holding its files; set only when the root
     * listing is grouped, and read when an app entry is opened or selected.
     */
    public Map childListingMap;
    public List currentItems;
    public boolean selectionMode = false;
    /**
     * Grid mode switches to the grid layout manager; wide mode, used only together with grid,
     * picks fewer and wider columns in updateGridSpan.
     */
    public boolean isGridMode = false;
    public boolean isWideMode = true;

    @Override
    public final boolean handleBackPress() {
        // Selection is left before any level is popped, so a single back press never does both.
        if (adapter.inSelection) {
            selectionMode = false;
            adapter.inSelection = false;
            adapter.exitSelection();
            return true;
        } else if (pathStack != null && !pathStack.isEmpty() && pathStack.size() != 1) {
            pathStack.pop();
            reload();
            return true;
        }
        return super.handleBackPress();
    }

    @Override
    public final void refreshView() {
        // Selection state is dropped before the data refresh, so no rows stay marked across a
        // reload.
        adapter.selectedItems.clear();
        adapter.selectedPositions.clear();
        adapter.notifyDataSetChanged();
        if (isGridMode) {
            divider.setColor(App.instance.getResources().getColor(android.R.color.transparent));
            divider.setMode(0);
            // The span is set before the grid manager is attached, so the first layout already
            // uses the chosen column count.
            updateGridSpan();
            recyclerView.setLayoutManager(gridLayoutManager);
        } else {
            divider.setMode(1);
            recyclerView.setLayoutManager(listLayoutManager);
        }
        super.refreshView();
        updateAddressBar();
    }

    @Override
    public final void initData() {
        rootLabel = App.instance.getResources().getString(R.string.cr);
        pathStack = new Stack();
        // A null file marks the root, and loadItems reads that as a request for the category
        // listing.
        PathEntry root = new PathEntry();
        root.file = null;
        root.name = rootLabel;
        pathStack.push(root);
        reload();
    }

    @Override
    public final void initAdapter() {
        super.initAdapter();

        selectionMode = false;
        adapter.inSelection = false;
        adapter.host = this;

        // Starts with four spans, which updateSpanCount replaces at once with the
        // orientation-based count; this must follow super.initAdapter because it writes to the
        // adapter.
        gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        updateSpanCount(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
    }

    @Override
    public final void loadItems() {
        boolean isAppFolderMode = false;
        // Fetched lazily on the first load.
        if (fileService == null) {
            fileService = FileService.getInstance();
        }
        PathEntry topElement = (PathEntry) pathStack.peek();
        FileEntry topFolder = topElement.file;
        String currentPath = path;
        if (topFolder == null) {
            listing = AnalyzerController.getListing(category, currentPath);
            // With no listing the level shows nothing: the rows list is replaced directly, without
            // going through showItems, and both modes are cleared.
            if (listing == null) {
                items = new ArrayList();
                isGridMode = false;
                isWideMode = false;
                return;
            }
            if (listing instanceof GroupedDirectoryListing) {
                childListingMap = ((GroupedDirectoryListing) listing).groups;
                if (childListingMap == null) {
                    currentItems = new ArrayList();
                } else {
                    currentItems = new ArrayList();
                    Iterator appIterator = childListingMap.keySet().iterator();
                    while (appIterator.hasNext()) {
                        AppPackageInfo appInfo = (AppPackageInfo) appIterator.next();
                        BasicFileEntry appFile = appInfo;
                        // Each app entry's length becomes its group's total size, so the size sort
                        // below orders groups by how much they hold.
                        appFile.length = ((ByteRange) childListingMap.get(appInfo)).size;
                        currentItems.add(appFile);
                    }
                }
                isGridMode = false;
                isWideMode = false;
            } else {
                currentItems = listing.getItems();
            }
            // Root-level lists are sorted by size and passed with isRootLevel true, which also
            // registers them with AppFolderRegistry.
            Collections.sort(currentItems, new FileSizeComparator(true));
            showItems(currentItems, true);
        } else if (topFolder instanceof AppPackageInfo) {
            // An app group opens in grid mode, with wide columns too, only on grouped or grid
            // paths; for example, on a grid path both flags become true and updateGridSpan uses
            // minSpanCount with halfItemWidth.
            if (!FilePathUtils.isGroupedPath(currentPath) && !FilePathUtils.isGridPath(currentPath)) {
                isAppFolderMode = false;
            } else {
                isAppFolderMode = true;
            }
            isGridMode = isAppFolderMode;
            isWideMode = isAppFolderMode;
            showItems(((ByteRange) childListingMap.get((AppPackageInfo) topFolder)).getItems(), false);
        } else if (FilePathUtils.isGroupedPath(currentPath)
                || (FilePathUtils.isFolderListPath(currentPath) || FilePathUtils.isGridPath(currentPath))
                && topFolder.getFileType() == FileType.FOLDER) {
            isGridMode = false;
            isWideMode = false;
            try {
                showItems(fileService.listFiles(topFolder.getPath(), false), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void collectSelectedItems(Collection collection, ArrayList arrayList) {
        prepareCollect();
        boolean hasAppFolder = false;
        ArrayList cachedItems = new ArrayList();
        Iterator arrayIterator = arrayList.iterator();
        // App groups are expanded into their files; any other entry keeps the plain selection
        while (arrayIterator.hasNext()) {
            FileEntry item = (FileEntry) arrayIterator.next();
            if (item instanceof AppPackageInfo) {
                hasAppFolder = true;
                cachedItems.addAll(((ByteRange) childListingMap.get((AppPackageInfo) item)).getItems());
            } else {
                // A single non-app entry abandons expansion: for example, [app, file] gives the
                // plain two-entry selection, and an empty selection is also passed on unchanged.
                hasAppFolder = false;
                break;
            }
        }
        if (!hasAppFolder) {
            cachedItems.clear();
            cachedItems.addAll(arrayList);
        }
        super.collectSelectedItems(collection, cachedItems);
    }

    @Override
    public final boolean isInSelectionMode() {
        return selectionMode;
    }

    @Override
    public final void onScrollPositionChanged(int scrollY) {
        // Reads the scroll view's position on screen and adjusts the header offset only when its
        // top has moved away from topOffset.
        int[] location = new int[2];
        scrollView.getLocationOnScreen(location);
        float scrollViewTop = location[1];
        if (topOffset != scrollViewTop) {
            updateHeaderOffset(scrollY, scrollView);
        }
    }

    @Override
    public final void onFragmentStarted() {
        super.onFragmentStarted();
        // Resets the header offset to the unscrolled position each time the fragment starts.
        updateHeaderOffset(0, scrollView);
    }

    public final void navigateTo(PathEntry pathEntry, boolean addToStack) {
        // Any selection is ended before the level changes; with a null entry or addToStack false,
        // only the current level is reloaded.
        if (adapter.inSelection) {
            selectionMode = false;
            adapter.inSelection = false;
            adapter.exitSelection();
        }
        if (pathEntry != null && addToStack) {
            pathStack.push(pathEntry);
        }
        reload();
    }

    public final void updateAddressBar() {
        pathIndicator.setIsLoading(false);
        if (pathStack != null && !pathStack.isEmpty()) {
            if (((PathEntry) pathStack.peek()).file == null) {
                pathIndicator.setDisplayPaths(rootLabel);
            } else {
                // Each level's name becomes one address segment, root first; for example, a stack
                // of root, an app group and a folder gives three segments.
                String[] pathArray = new String[pathStack.size()];
                for (int i = 0; i < pathStack.size(); i++) {
                    pathArray[i] = ((PathEntry) pathStack.get(i)).name;
                }
                pathIndicator.setDisplayPaths(pathArray);
            }
        } else {
            pathIndicator.setDisplayPaths(rootLabel);
        }
        // The RunnableDispatcher is posted to the handler, so it runs on a later turn of the
        // looper rather than inside this call.
        RunnableDispatcher scrollRunnable = new RunnableDispatcher(this, 12);
        handler.post(scrollRunnable);
    }

    public final void showItems(List items, boolean isRootLevel) {
        if (isRootLevel && items != null && !items.isEmpty()) {
            AppFolderRegistry.instance.load("appfolder://", items, new ListenerAdapter(this, 3));
        }
        ArrayList scannerItems = new ArrayList();
        if (items != null) {
            Iterator fileIterator = items.iterator();
            while (fileIterator.hasNext()) {
                FileEntry file = (FileEntry) fileIterator.next();
                // Every file is wrapped in an unchecked BaseState row; a null list yields no rows.
                BaseState wrapperItem = new BaseState();
                wrapperItem.checked = false;
                wrapperItem.file = file;
                scannerItems.add(wrapperItem);
            }
        }
        // The existing rows list is cleared and refilled rather than replaced, so references to it
        // keep seeing the current rows.
        if (this.items != null) {
            this.items.clear();
        } else {
            this.items = new ArrayList();
        }
        this.items.addAll(scannerItems);
    }

    public final void updateSpanCount(boolean isPortrait) {
        int dimensions[] = AdHelper.getScreenSize(getActivity());
        int screenWidth = dimensions[0];
        int screenHeight = dimensions[1];
        int shortSide = Math.min(screenWidth, screenHeight);
        int longSide = Math.max(screenWidth, screenHeight);
        // Worked example on a 1080 by 2340 screen: portrait gives 4 and 2 spans with widths 270
        // and 540; landscape has a ratio of about 2.17, which gives 8 and 4 spans with widths 292
        // and 585.
        if (isPortrait) {
            maxSpanCount = 4;
            minSpanCount = 2;
            itemWidth = shortSide / 4;
            halfItemWidth = shortSide / 2;
        } else {
            // Landscape scales the span counts by the screen's aspect ratio
            double ratio = (double) longSide / shortSide;
            maxSpanCount = (int) (4.0d * ratio);
            minSpanCount = (int) (ratio * 2.0d);
            itemWidth = longSide / maxSpanCount;
            halfItemWidth = longSide / minSpanCount;
        }
        // Always applies the maximum span here; updateGridSpan switches to the minimum when grid
        // and wide modes are both set.
        gridLayoutManager.setSpanCount(maxSpanCount);
        adapter.wideMode = isWideMode;
        adapter.spanCount = maxSpanCount;
        adapter.itemWidth = itemWidth;
    }

    public final void updateGridSpan() {
        // Does nothing outside grid mode.
        if (isGridMode) {
            if (isWideMode) {
                gridLayoutManager.setSpanCount(minSpanCount);
                adapter.wideMode = isWideMode;
                adapter.spanCount = minSpanCount;
                adapter.itemWidth = halfItemWidth;
            } else {
                gridLayoutManager.setSpanCount(maxSpanCount);
                adapter.wideMode = isWideMode;
                adapter.spanCount = maxSpanCount;
                adapter.itemWidth = itemWidth;
            }
        }
    }

    @Override
    public final void onItemClick(BaseState wrapperItem) {
        FileEntry tappedItem = wrapperItem.file;
        if (tappedItem != null) {
            // During selection a tap goes to openItem and never navigates.
            if (adapter.inSelection) {
                openItem(wrapperItem, false);
                return;
            }
            // Navigates for app entries, and for folders when the path is grouped, a folder list
            // or a grid; every other tap opens the item through openItem.
            if (!(tappedItem instanceof AppPackageInfo) && (!FilePathUtils.isGroupedPath(path) && (!FilePathUtils.isFolderListPath(path) && !FilePathUtils.isGridPath(path)) || tappedItem.getFileType() != FileType.FOLDER)) {
                openItem(wrapperItem, false);
            } else {
                PathEntry newPath = new PathEntry();
                newPath.file = tappedItem;
                newPath.name = tappedItem.getName();
                navigateTo(newPath, true);
            }
        }
    }

    @Override
    public final void onItemLongClick(int position, BaseState wrapperItem) {
        // A long press only starts selection and is ignored while already selecting; the full
        // refresh comes before select so every row redraws in selection state.
        if (!adapter.inSelection) {
            selectionMode = true;
            adapter.inSelection = true;
            adapter.notifyDataSetChanged();
            adapter.select(position, wrapperItem);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Spans are recomputed for the new orientation, then narrowed for grid mode, before the
        // rows are redrawn.
        updateSpanCount(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);
        updateGridSpan();
        adapter.notifyDataSetChanged();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.b0;
    }

    @Override
    public final void initViews(View rootView) {
        super.initViews(rootView);
        // The top info bar is hidden on this screen; the address bar gets a tertiary text color, a
        // tinted arrow and a click listener, and then its segments are filled in.
        rootView.findViewById(R.id.infobar_top).setVisibility(View.GONE);
        pathIndicator = rootView.findViewById(R.id.address_bar);
        scrollView = rootView.findViewById(R.id.scroll_view);
        AddressBarStyle styleConfig = new AddressBarStyle();
        Resources resources = App.instance.getResources();
        Resources.Theme theme = getActivity().getTheme();
        ThreadLocal threadLocalTheme = ThreadLocalStore.cache;
        styleConfig.background = resources.getDrawable(R.color.no, theme);
        styleConfig.itemBackground = App.instance.getResources().getDrawable(R.drawable.s_, getActivity().getTheme());
        styleConfig.textColor = ThemeUtils.resolveColor(getContext(), android.R.attr.textColorTertiary);
        styleConfig.highlight = false;
        styleConfig.arrow = ThemeUtils.tintDrawable(R.drawable.se_arrow_address, ThemeUtils.resolveColor(getContext(), android.R.attr.textColorTertiary));
        pathIndicator.setDrawableRes(styleConfig);
        pathIndicator.setIsBroadMode(true);
        pathIndicator.setIsLoading(true);
        pathIndicator.setOnAddressBarClickListener(new CallbackAdapter(this, 20));
        updateAddressBar();
    }
}
