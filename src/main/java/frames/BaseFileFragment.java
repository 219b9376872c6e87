package frames;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selvinex.filemanager.ui.view.VerticalViewScroller;
import com.selvinex.filemanager.utils.entity.TypeValueMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Base of the main screen's pages that list files: holds the page's path and the state flags
 * that the screen and the list's handlers read and set.
 */
public class BaseFileFragment extends Fragment {

    public Context context;
    public Activity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The folder or location that the page shows. */
    public String currentPath;
    public int viewType;
    public int secondaryTextColor;
    public boolean showCheckboxes;
    public boolean visible;
    /** Set once the page has been hidden or shown. */
    public boolean shown;
    /** The entry that stands for the page itself, made on first request. */
    public FileEntry pageKey;
    public boolean navigating;
    /** Set while the page picks files: a tapped file goes to it. */
    public SelectionCallback selectionCallback;
    public boolean finished;
    public boolean progressVisible;
    public boolean needsRefresh;
    public boolean needsReload;
    public boolean updatePending;
    /** What the last details task for the pending file found (TaskEventHandler kind 3), shown by the page. */
    public Object chartData;
    /** A file to show once the pending update has run. */
    public String pendingFile;
    /** The order of the page's entries and the page's listener, for pages made with them. */
    public ScreenRef comparator;
    public FragmentConfig config;
    /** The page's list area and the view shown when it is empty; onCreateContent may replace them. */
    public View contentView;
    public View defaultView;
    /** The page's own layout (getLayoutId), once onCreateView has inflated it. */
    public View rootView;
    /** The entry that the page shows, and the one it starts from. */
    public FileEntry currentEntry;
    public FileEntry rootItem;
    /** The list's scroll thumb, for a page whose layout has one. */
    public VerticalViewScroller scroller;
    /** For a page with a list: the shown entries, the checked ones, the list and its adapter. */
    public final LinkedList entries = new LinkedList();
    public final LinkedList selectedItems = new LinkedList();
    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    /** How the list shows its entries (the pages' grid sizes, or rows). */
    public int viewMode;
    /** Set while the page is stopped; set forceReload to have the next load replace what is shown. */
    public boolean stopped;
    public boolean forceReload;
    /** Whether rows are being checked. */
    public boolean selectionMode;
    /** Set while a paged list reloads from its first page; the page's load options. */
    public boolean isReloading;
    public TypeValueMap options = new TypeValueMap();

    public BaseFileFragment() {
    }

    public BaseFileFragment(Context context, ScreenRef comparator, FragmentConfig config) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.comparator = comparator;
        this.config = config;
    }

    /** The page's layout; 0 for a page that fills the plain list and empty views instead. */
    protected int getLayoutId() {
        return 0;
    }

    /** Finds the views of the inflated rootView. */
    protected void initViews() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            rootView = inflater.inflate(layoutId, container, false);
            initViews();
            if (recyclerView != null) {
                initScrollListeners();
            }
            return rootView;
        }
        FrameLayout root = new FrameLayout(inflater.getContext());
        contentView = new FrameLayout(inflater.getContext());
        defaultView = new TextView(inflater.getContext());
        root.addView(contentView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        root.addView(defaultView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        onCreateContent();
        return root;
    }

    /** Hooks a paged page's listeners to the list once it exists. */
    public void initScrollListeners() {
    }

    /** Called once a load is shown; a paged page counts its loaded pages. */
    public void updatePageCount() {
    }

    /** Whether reaching the list's end loads no further page: a plain page loads all at once. */
    public boolean isLoadNextPageDisabled() {
        return true;
    }

    /** Adds a loaded page's entries behind those shown. */
    public void appendItems(List items) {
        entries.addAll(items);
    }

    /** Orders the shown entries and redraws them. */
    public void applyItems(LinkedList items) {
        sortItems(items);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** Redraws the rows' check marks while a file is being picked. */
    public void updateSelectionBar() {
        if (selectionCallback != null && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** Fills the page's views once they exist. */
    public void onCreateContent() {
    }

    /** Shows the given location; a page that shows one place only just reports itself loaded. */
    public void browseTo(FileEntry entry, TypeValueMap options) {
    }

    public void onVisibilityChanged(boolean visible) {
    }

    /** The scheme of the paths the page shows, such as remote:// ("" for plain paths). */
    public String getPathPrefix() {
        return "";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public void onDestroy() {
        finished = true;
        super.onDestroy();
    }

    public String getCurrentPath() {
        return currentPath;
    }

    /** The path whose display settings the page uses; a page of its own kind tells its own. */
    public String getRootPath() {
        return currentPath;
    }

    /** Shows the page's entries again; force reloads them even when nothing seems changed. */
    public void refresh(boolean force) {
    }

    /** Shows the page again after its task's first step (TaskEventHandler kind 3). */
    public static void refresh(BaseFileFragment fragment) {
        fragment.refresh(true);
    }

    /**
     * Takes the result of the details task for the pending file (TaskEventHandler kind 3): a finished
     * task (event 4) leaves its data, a failed one none; then the page shows it.
     */
    public static void applyUpdate(BaseFileFragment fragment, PageDetailsTask task, int eventType, String path) {
        fragment.chartData = eventType == 4 ? task.result.data : null;
        fragment.refresh(false);
    }

    /** The display config of the page's root path (sort mode and order), applied by reloading. */
    public FolderDisplayConfig displayConfig;

    public void applyConfig(FolderDisplayConfig config) {
        displayConfig = config;
        refresh(true);
    }

    public RecyclerView getListView() {
        return recyclerView;
    }

    /** The list's column count; a plain list has one. */
    public int getSpanCount() {
        return 1;
    }

    /** Whether a tap on a folder of the path opens it in this page. */
    public boolean isNavigable(String path) {
        return true;
    }

    /** Loads the shown entry's entries off the main thread, then hands them to refreshList. */
    public void reload(boolean force, boolean keepPosition) {
        FileEntry target = currentEntry;
        if (target == null) {
            return;
        }
        forceReload |= force;
        progressVisible = true;
        new Thread(() -> {
            List items = FileService.getInstance().listFiles(target.getPath(), false);
            handler.post(() -> {
                if (!finished) {
                    refreshList(new LoadEvent(target), items);
                }
            });
        }).start();
    }

    /** Shows a finished load, when it is of the entry still shown. */
    public void refreshList(LoadEvent loadEvent, List items) {
        if (loadEvent.target.equals(currentEntry)) {
            hideLoading();
            setItems(items);
            sortItems(entries);
        }
        updateEmptyView();
        updateTitle();
        onLoadFinished();
    }

    /** Shows text (such as a load's progress) in the page's placeholder view, when that is a text view. */
    public void setProgressText(CharSequence text) {
        if (defaultView instanceof TextView) {
            ((TextView) defaultView).setText(text);
        }
    }

    public void hideLoading() {
        progressVisible = false;
    }

    /** Replaces the shown entries. */
    public void setItems(List items) {
        entries.clear();
        if (items != null) {
            entries.addAll(items);
        }
        forceReload = false;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** Orders the entries by the page's comparator. */
    public void sortItems(LinkedList items) {
        if (comparator != null) {
            Collections.sort(items, comparator);
        }
    }

    /** Shows the empty view when there are no entries. */
    public void updateEmptyView() {
        if (defaultView != null) {
            defaultView.setVisibility(entries.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /** The screen's title is the shown entry's name. */
    public void updateTitle() {
        if (activity != null && visible && currentEntry != null) {
            activity.setTitle(currentEntry.getName());
        }
    }

    /** Tells the page's listener that the load ended. */
    public void onLoadFinished() {
        if (config != null) {
            config.onLoaded(this, true);
        }
    }

    /** The entry that the page's actions work on: the checked one, or the shown one. */
    public FileEntry getCurrentItem() {
        return selectedItems.isEmpty() ? currentEntry : getSelectedEntry(false);
    }

    /** The first checked entry, or the last one. */
    public FileEntry getSelectedEntry(boolean last) {
        if (selectedItems.isEmpty()) {
            return null;
        }
        return (FileEntry) (last ? selectedItems.getLast() : selectedItems.getFirst());
    }

    /** Readies an entry that the page made itself: its type, and the options it is opened with. */
    public void prepareEntry(FileEntry entry, TypeValueMap options) {
        entry.getFileType();
        if (options != null) {
            entry.putExtra(options, "options");
        }
    }

    @Override
    public void onStop() {
        stopped = true;
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        stopped = false;
    }

    /** Shows the entry, reloading it; options start the page over. */
    public void reload(FileEntry entry, TypeValueMap options) {
        currentEntry = entry;
        reload(options != null, false);
    }

    /** Shows the path, reloading it. */
    public void load(String path, TypeValueMap options) {
        currentPath = path;
        reload(FileService.getInstance().resolve(path, false, false), options);
    }

    /** Loads the shown entry again. */
    public void scheduleUpdate(boolean force) {
        reload(force, true);
    }

    /** Goes back a level and returns the entry shown then; null when the page has no level to go back to. */
    public FileEntry navigateBack() {
        return null;
    }

    public boolean isAtRoot() {
        return currentEntry == null || currentEntry.equals(getRootItem());
    }

    public FileEntry getRootItem() {
        return rootItem;
    }

    public boolean isFullScreenEnabled() {
        return false;
    }

    /** The checked entries, in a list of their own. */
    public ArrayList getItems() {
        return new ArrayList(selectedItems);
    }

    public List getDisplayItems() {
        return entries;
    }

    public int getItemCount() {
        return getDisplayItems().size();
    }

    public void setLoadingState(boolean loading) {
        progressVisible = loading;
    }

    /** Redraws the list's rows. */
    public void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** The pager moved to the page at position. */
    public void onPositionChanged(int position) {
    }

    /** The entry shown at the position, or null past the end. */
    public Object getItem(int position) {
        return position >= 0 && position < entries.size() ? entries.get(position) : null;
    }

    public boolean isItemChecked(int position) {
        Object item = getItem(position);
        return item != null && selectedItems.contains(item);
    }

    /** The positions of the first and the last checked entry, or null when none is checked. */
    public int[] getSelectedRange() {
        int first = -1;
        int last = -1;
        for (int i = 0; i < entries.size(); i++) {
            if (selectedItems.contains(entries.get(i))) {
                if (first < 0) {
                    first = i;
                }
                last = i;
            }
        }
        return first < 0 ? null : new int[] {first, last};
    }

    /** Checks or unchecks the entries from first to last, both included. */
    public void selectRange(int first, int last, boolean checked) {
        for (int i = Math.max(first, 0); i <= last && i < entries.size(); i++) {
            Object entry = entries.get(i);
            if (!checked) {
                selectedItems.remove(entry);
            } else if (!selectedItems.contains(entry)) {
                selectedItems.add(entry);
            }
        }
    }
}
