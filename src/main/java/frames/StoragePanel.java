/*
 * Maintains the panel of storage roots. getPaths builds the ordered root list, addTask makes one
 * StorageViewHolder per path and keys it in tasksByPath, startLoading launches a single background
 * load over those holders, bindViews pairs holders with views by index, and clearAll empties the
 * container and adapter. getPaths must run before addTask, because addTask uses paths without a
 * null check.
 */
package frames;

import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StoragePanel {
    public final MainActivity activity;
    public final PanelAdapter adapter;
    public LinearLayout container;
    public final ArrayList views;
    public final ArrayList holders;
    public ArrayList items; //StorageViewHolder
    public final HashMap tasksByPath; //StorageViewHolder 通过 path读取
    public ArrayList pending;
    /**
     * Null until getPaths. Copy-on-write, so it can be read while paths are appended.
     */
    public CopyOnWriteArrayList paths;
    public StorageLoadTask loadTask;
    /**
     * Set by clearAll and never reset here, so only the first clearAll has any effect.
     */
    public boolean loading;
    public StorageTask task;
    /**
     * Guards the creation of loadTask, so concurrent startLoading calls start at most one task.
     */
    public final Object lock;

    public StoragePanel(MainActivity activity, PanelAdapter adapter) {
        this.paths = null;
        this.loadTask = null;
        this.lock = new Object();
        this.activity = activity;
        this.adapter = adapter;
        this.views = new ArrayList();
        this.holders = new ArrayList();
        this.tasksByPath = new HashMap();
    }

    /**
     * Does nothing without an activity or when a holder already exists for the path. An empty
     * label falls back to the storage name from the path.
     */
    public final void addTask(String path, String label) {
        MainActivity activity = this.activity;
        if (this.activity != null) {
            StorageViewHolder item = (StorageViewHolder) tasksByPath.get(path);
            if (item == null) {
                item = new StorageViewHolder();
                item.activity = activity;
                item.external = true;
                item.selected = true;
                if (TextUtils.isEmpty(label)) {
                    label = ReflectionUtils.getStorageName(path);
                }
                if (!"usbfake://".equals(path) && (!TextUtils.isEmpty(label) || !FileSelectionUtil.isUsbPath(path) || OtgManager.getConnection(path) == null)) {
                    item.label = label;
                } else {
                    item.label = activity.getString(R.string.afr);
                }
                item.updateProgress(0L, 0L);
                item.rootClickListener = new StorageRootClickListener(this, path, item);
                item.analysisClickListener = new AnalysisClickListener(this, path, item);
                item.path = path;
                if (!paths.contains(path)) {
                    paths.add(path);
                }
                tasksByPath.put(path, item);
            }
        }
    }

    /**
     * Holder i is treated as a View and bound to item i, stopping at whichever list is shorter.
     * items must be non-null once holders is non-empty.
     */
    public final void bindViews() {
        if (holders != null) {
            for (int i = 0; i < holders.size(); ++i) {
                View view = (View) holders.get(i);
                if (!(i < items.size())) {
                    return;
                }
                StorageViewHolder item = (StorageViewHolder) items.get(i);
                item.bindView(view);
            }
        }
    }

    public final View createRootView() {
        MainActivity activity = this.activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.bm, null);
        // A selector built from two theme attribute pairs becomes the background of the root
        // content view.
        StateListDrawable selector = DrawableUtils.createSelector(activity, new int[]{R.attr.d9, 10}, new int[]{R.attr.d8, 10});
        View contentView = view.findViewById(R.id.ll_root_content);
        contentView.setBackground(selector);

        return view;
    }

    /**
     * Built once: the storage paths with the primary root moved to the front. Later calls return
     * the same list even if the mounted storage changes.
     */
    public final List getPaths() {
        if (paths == null) {
            paths = new CopyOnWriteArrayList();
            List path = FileSelectionUtil.getStoragePaths();
            String rootPath = StoragePathResolver.getExternalStorageRoot();
            // the primary storage is listed first
            if (path.remove(rootPath)) {
                path.add(0, rootPath);
            }
            paths.addAll(path);
        }
        return paths;
    }

    /**
     * loadTask is never cleared here, so only the first call starts a load. The task receives the
     * map's values collection.
     */
    public final void startLoading() {
        synchronized (lock) {
            if (loadTask == null) {
                loadTask = new StorageLoadTask(this, tasksByPath.values());
                DelayedExecutor.execute(loadTask);
            }
        }
    }

    public final void clearAll() {
        if (loading) {
            return;
        }
        loading = true;
        container.removeAllViews();
        views.clear();
        holders.clear();
        adapter.reset();
        adapter.notifyDataSetChanged();
    }
}
