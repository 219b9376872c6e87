package frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the home page: the storage panel, one card per storage root with its free and total
 * space, which a tap opens for browsing on the main screen; the categories (host.entries), each
 * with the badge that the badge loader sets; and the tools that ToolManager lists in the stored
 * order, the all-tools entry last. A category or tool tap goes to HomeItemClickListener. Its
 * updates stop while the page is paused.
 */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements PanelAdapter, HostHolder.EntryAdapter, HostHolder.Controller {

    /** The categories that the badge loader marks (DispatchHandler kind 27), in its order. */
    public static final String[] CATEGORY_PATHS = {"log://", "archive://", "encrypt://", "music://", "video://",
            "book://", "app://", "finder://", "pic://", "net://"};

    public final Context context;
    public boolean paused;
    public boolean userVisible;
    /** The storage panel that reloads when the page pauses or stops, and the page whose tracker pauses with it (none yet). */
    public StoragePanel storagePanel;
    public Host host;
    /** The categories' holder: its entries, this adapter and the main screen. */
    public HostHolder home;
    public List<RouteRequest> tools;
    public HomeCornerMarkTracker badgeLoader;

    public static final class Host {
        public AbstractTaskCallback tracker;
    }

    public HomeAdapter(Context context) {
        this.context = context;
        if (context instanceof MainActivity) {
            storagePanel = new StoragePanel((MainActivity) context, this);
            ((MainActivity) context).storageListeners.add(new StorageListener(storagePanel));
            home = new HostHolder();
            home.context = context;
            home.adapter = this;
            home.controller = this;
            home.entries = categories();
            ToolManager.resetTools();
            tools = ToolManager.getInstance().getTools(true);
            badgeLoader = new HomeCornerMarkTracker();
            badgeLoader.extra = new DispatchHandler(badgeLoader, 27);
            badgeLoader.callback = new BadgeCallback(home);
            badgeLoader.loading = true;
            new ScopedTask(badgeLoader, 1).run();
        }
    }

    private static ArrayList<RouteRequest> categories() {
        int[] icons = {ThemeIcons.logIcon(), ThemeIcons.archiveIcon(), ThemeIcons.encryptIcon(), ThemeIcons.musicIcon(),
                ThemeIcons.videoIcon(), ThemeIcons.ebookIcon(), ThemeIcons.appIcon(), ThemeIcons.searchIcon(),
                ThemeIcons.imageIcon(), ThemeIcons.networkIcon()};
        ArrayList<RouteRequest> entries = new ArrayList<>();
        for (int i = 0; i < CATEGORY_PATHS.length; i++) {
            entries.add(new RouteRequest(CATEGORY_PATHS[i], icons[i], 0, CATEGORY_PATHS[i], 0));
        }
        return entries;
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

    /** The badges came in (DispatchHandler kind 27): the categories show them. */
    @Override
    public void refresh(int position, boolean animate) {
        if (paused) {
            return;
        }
        notifyItemChanged(1);
    }

    /** A tapped entry opened (HomeItemClickListener): its cleared badge goes. */
    @Override
    public void update(int state, boolean animate) {
        if (paused) {
            return;
        }
        notifyDataSetChanged();
    }

    /** The home page has no entry to move to. */
    @Override
    public void setPosition(int position, boolean animate) {
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewGroup container;
        if (viewType == 0) {
            container = new LinearLayout(parent.getContext());
            ((LinearLayout) container).setOrientation(LinearLayout.VERTICAL);
        } else {
            container = new GridLayout(parent.getContext());
            ((GridLayout) container).setColumnCount(4);
        }
        container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(container) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position > 0) {
            bindEntries((ViewGroup) holder.itemView, position == 1 ? home.entries : tools);
            return;
        }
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

    /** One tile per entry (layout home_entry): its icon, its title (a category, which has none, shows its path) and its badge. */
    private void bindEntries(ViewGroup grid, List<RouteRequest> entries) {
        grid.removeAllViews();
        HomeItemClickListener listener = new HomeItemClickListener(home);
        for (RouteRequest entry : entries) {
            View tile = LayoutInflater.from(context).inflate(R.layout.home_entry, grid, false);
            ((ImageView) tile.findViewById(R.id.home_entry_icon)).setImageResource(entry.iconRes);
            ((TextView) tile.findViewById(R.id.home_entry_title)).setText(entry.titleRes != 0 ? context.getString(entry.titleRes) : entry.path);
            tile.findViewById(R.id.home_entry_badge).setVisibility(entry.badge != null && entry.badge.enabled ? View.VISIBLE : View.GONE);
            tile.setTag(entry);
            tile.setOnClickListener(listener);
            grid.addView(tile);
        }
    }

    @Override
    public int getItemCount() {
        return storagePanel != null ? 3 : 0;
    }
}
