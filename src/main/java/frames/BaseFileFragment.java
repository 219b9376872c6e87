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

import com.selvinex.filemanager.ui.view.VerticalViewScroller;
import com.selvinex.filemanager.utils.entity.TypeValueMap;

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
    public boolean navigating;
    public boolean finished;
    public boolean progressVisible;
    public boolean needsRefresh;
    public boolean needsReload;
    public boolean updatePending;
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
            return rootView;
        }
        FrameLayout root = new FrameLayout(inflater.getContext());
        contentView = new FrameLayout(inflater.getContext());
        defaultView = new TextView(inflater.getContext());
        root.addView(contentView, new FrameLayout.LayoutParams(-1, -1));
        root.addView(defaultView, new FrameLayout.LayoutParams(-2, -2));
        onCreateContent();
        return root;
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
}
