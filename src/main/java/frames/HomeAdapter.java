package frames;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvinex.filemanager.MainActivity;

import java.util.ArrayList;

/**
 * The rows of the home page: the storage panel, one card per storage root with its free and total
 * space, which a tap opens for browsing on the main screen. Its updates stop while the page is
 * paused.
 */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PanelAdapter {

    public final Context context;
    public boolean paused;
    public boolean userVisible;
    /** The storage panel that reloads when the page pauses or stops, and the page whose tracker pauses with it (none yet). */
    public StoragePanel storagePanel;
    public Host host;

    public static final class Host {
        public AbstractTaskCallback tracker;
    }

    public HomeAdapter(Context context) {
        this.context = context;
        if (context instanceof MainActivity) {
            storagePanel = new StoragePanel((MainActivity) context, this);
        }
    }

    public void resume() {
        paused = false;
        notifyDataSetChanged();
    }

    public void pause() {
        paused = true;
    }

    public void setUserVisible() {
        userVisible = true;
    }

    /** The panel's cards are made again when its row is bound next. */
    @Override
    public void reset() {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout container = new LinearLayout(parent.getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(container) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StoragePanel panel = storagePanel;
        panel.container = (LinearLayout) holder.itemView;
        panel.container.removeAllViews();
        panel.holders.clear();
        panel.items = new ArrayList();
        for (Object path : panel.getPaths()) {
            panel.addTask((String) path, null);
            View card = panel.createRootView();
            panel.container.addView(card);
            panel.holders.add(card);
            panel.items.add(panel.tasksByPath.get(path));
        }
        panel.bindViews();
        panel.startLoading();
    }

    @Override
    public int getItemCount() {
        return storagePanel != null ? 1 : 0;
    }
}
