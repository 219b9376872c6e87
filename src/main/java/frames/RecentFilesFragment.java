package frames;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.ui.view.VerticalViewScroller;
import com.selvinex.filemanager.utils.entity.TypeValueMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RecentFilesFragment extends BaseFileFragment {

    public RecyclerView recyclerView;

    public TextView emptyView;

    public RecentListHelper listHelper;

    public SwipeRefreshLayout swipeRefresh;

    public TextView toastView;

    public HashMap itemMap;

    public ArrayList entries;

    public ArrayList selected;

    public ArrayList pending;

    public TypeChooserDialog resizeHandler;

    public SelectRecentDialog reloadTask;

    public boolean loading;

    public RecentFilesAdapter adapter;

    /** The progress dialog of a running load, which the loaded list (DispatchHandler kind 25) dismisses. */
    public SpinnerDialog progressDialog;

    public RecentFilesFragment(Context context, ScreenRef fragmentHost, FragmentConfig fragmentConfig) {
        super(context, fragmentHost, fragmentConfig);
    }

    @Override
    public final void onPositionChanged(int i) {
    }

    @Override
    public final ArrayList getItems() {
        // Returns a copy, so callers can change the list without touching the adapter's checked
        // items.
        return new ArrayList(adapter.checkedItems);
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        super.onVisibilityChanged(z);
        // Hiding the fragment drops any selection.
        if (!z) {
            adapter.clearSelection();
        }
    }

    @Override
    public final FileEntry getRootItem() {
        // The root entry is created once on first request and reused after that.
        if (rootItem == null) {
            rootItem = new FeatureBase("log://");
        }
        return rootItem;
    }

    @Override
    public final List getDisplayItems() {
        return adapter.items;
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = adapter.items;
        // A null item list counts as zero items.
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.a_;
    }

    @Override
    public final void initViews() {
        Context context = this.context;
        View view = this.rootView;
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recent_list);
        this.emptyView = (TextView) view.findViewById(R.id.recent_emp);
        this.scroller = (VerticalViewScroller) view.findViewById(R.id.view_scroller);
        this.swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.recent_refresh_layout);
        this.toastView = (TextView) view.findViewById(R.id.recent_toast);
        VerticalViewScroller scroller = this.scroller;
        // The scroller is optional in the layout; when present, it replaces the RecyclerView's own
        // scrollbar and starts hidden.
        if (scroller != null) {
            scroller.setRecyclerView(this.recyclerView);
            this.recyclerView.addOnScrollListener(this.scroller.getOnScrollListener());
            this.scroller.setVisibility(View.INVISIBLE);
            this.recyclerView.setVerticalScrollBarEnabled(false);
        }
        this.adapter = new RecentFilesAdapter(context, this.recyclerView);
        this.adapter.listener = new ListenerAdapter(this, 27);
        this.swipeRefresh.setColorSchemeColors(context.getResources().getColor(R.color.ig));
        this.swipeRefresh.setOnRefreshListener(new DispatchListener(this, 25));
    }

    @Override
    public final void setLoadingState(boolean z) {
        this.adapter.refresh(z);
    }

    @Override
    public final String getRootPath() {
        return "log://";
    }

    @Override
    public final void reload(FileEntry fileEntry, TypeValueMap typeValueMap) {
        if (typeValueMap != null) {
            // A non-null map means a full reset: scroll to the top, clear the loading flag, renew
            // the buffers, reload entries from storage, and point the adapter at the new empty
            // group map starting at group 0.
            this.recyclerView.scrollToPosition(0);
            this.loading = false;
            this.itemMap = new HashMap();
            this.entries = Closeables.loadRecentEntries(this.context);
            this.selected = new ArrayList();
            this.pending = new ArrayList();
            RecentFilesAdapter recentAdapter = this.adapter;
            recentAdapter.currentGroup = null;
            recentAdapter.groupMap = this.itemMap;
            recentAdapter.groupIndex = 0;
        }
        // The refresh runs for both a full reset and a plain reload.
        this.adapter.refresh(true);
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void refreshAdapter() {
        RecyclerView recyclerView = this.recyclerView;
        // Does nothing until initViews has set the list and the list has an adapter.
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            this.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Both helpers are optional and are only adjusted when present.
        TypeChooserDialog handler = this.resizeHandler;
        if (handler != null) {
            handler.onResize();
        }
        SelectRecentDialog recentOptionMenu = this.reloadTask;
        if (recentOptionMenu != null) {
            recentOptionMenu.adjustHeight();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        RecentFilesAdapter recentAdapter = this.adapter;
        if (recentAdapter != null) {
            // The adapter is flagged destroyed and then unhooked from billing, its observer, its
            // load task, the data source and the recent-files registry, so those shared objects no
            // longer hold its listeners.
            recentAdapter.destroyed = true;
            PremiumBilling.getInstance().removeListener(recentAdapter.billingListener);
            recentAdapter.observer.setListener(null);
            LoadTask loadTask = recentAdapter.loadTask;
            if (loadTask != null) {
                // The reference is cleared after cancelling so a later teardown finds no task to
                // cancel.
                loadTask.cancel();
                recentAdapter.loadTask = null;
            }
            ContextHolder dataListener = recentAdapter.dataListener;
            LocalDataSource dataSource = LocalDataSource.getInstance();
            // The listener is removed from the data source's shared copy-on-write list; with no
            // listener, nothing is removed.
            if (dataListener != null) {
                dataSource.listeners.remove(dataListener);
            } else {
                dataSource.getClass();
            }
            NullCallbacks callback = recentAdapter.callback;
            ArrayList callbacks = RecentFilesRegistry.callbacks;
            // The registry list may be null, in which case nothing is removed.
            if (callbacks != null && callback != null) {
                callbacks.remove(callback);
            }
        }
    }
}
