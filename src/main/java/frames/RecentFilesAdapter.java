/*
 * The recent page's list: the files changed since the list was last cleared
 * ("key_log_clear_time"), newest first, read off the main thread by a LoadTask. With filterMode 2
 * only the files of the chosen apps (packageNames: a file under a folder named after the package)
 * are shown. A MediaStore observer loads the list again when media change. A tapped row goes to
 * listener; rows can be checked by a long press, and checkedItems holds them.
 */
package frames;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

public final class RecentFilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /** The screen that shows the page. */
    public final Object activity;
    public final RecyclerView recyclerView;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ArrayList items = new ArrayList();
    public final ArrayList checkedItems = new ArrayList();
    public ListenerAdapter listener;
    public Object currentGroup;
    public HashMap groupMap = new HashMap();
    public int groupIndex;
    public ArrayList packageNames = new ArrayList();
    /** 2 keeps only the files of packageNames. */
    public int filterMode;
    public boolean refreshing;
    public volatile boolean destroyed;
    public LoadTask loadTask;
    public ContextHolder dataListener;
    public NullCallbacks callback;
    public final PurchaseListener billingListener = owned -> notifyDataSetChanged();
    public final Observer observer;

    public RecentFilesAdapter(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.activity = context;
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(this);
        PremiumBilling.getInstance().addListener(billingListener);
        observer = new Observer(handler);
        observer.setListener(() -> refresh(false));
        context.getContentResolver().registerContentObserver(MediaStore.Files.getContentUri("external"), true, observer);
    }

    /** Loads the list again; showRefreshing marks it refreshing until the load is delivered. */
    public void refresh(boolean showRefreshing) {
        if (destroyed) {
            return;
        }
        if (loadTask != null) {
            loadTask.cancel();
        }
        refreshing = showRefreshing;
        loadTask = new LoadTask(0, this, null);
        new Thread(loadTask).start();
    }

    /** The filter (packageNames, filterMode) changed: load the list under it. */
    public void applyChanges() {
        clearSelection();
        refresh(true);
    }

    /** Called on the main thread with a finished load. */
    public void deliver(LoadTask task, ArrayList files) {
        if (destroyed || task != loadTask) {
            return;
        }
        loadTask = null;
        items = files;
        checkedItems.retainAll(files);
        refreshing = false;
        notifyDataSetChanged();
    }

    public void clearSelection() {
        checkedItems.clear();
        notifyDataSetChanged();
    }

    public void setVisible(boolean visible) {
        recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileEntry entry = (FileEntry) items.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(entry.getName());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(entry.getPath());
        holder.itemView.setActivated(checkedItems.contains(entry));
        holder.itemView.setOnClickListener(v -> listener.onItemClick(entry));
        holder.itemView.setOnLongClickListener(v -> {
            if (!checkedItems.remove(entry)) {
                checkedItems.add(entry);
            }
            notifyItemChanged(holder.getAdapterPosition());
            return true;
        });
    }

    /** Tells its listener when media change; setListener(null) stops it and unregisters. */
    public final class Observer extends ContentObserver {
        private Runnable listener;

        Observer(Handler handler) {
            super(handler);
        }

        public void setListener(Runnable listener) {
            this.listener = listener;
            if (listener == null) {
                context.getContentResolver().unregisterContentObserver(this);
            }
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            if (listener != null) {
                listener.run();
            }
        }
    }
}
