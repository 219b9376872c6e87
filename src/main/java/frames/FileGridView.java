package frames;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The grid of the hidden-files screen (XfHideActivity): browse lists a folder's entries ("hiddenfiles://"
 * lists HiddenFileStore's), through fileFilter and the sorter; in select mode a tap selects.
 * handleMenuAction(-1) selects none and -2 all.
 */
public class FileGridView {
    public static final String HIDDEN_FILES = "hiddenfiles://";

    public interface ItemClickListener {
        void onItemClick(FileGridView view, int position);
    }

    public interface ItemLongClickListener {
        boolean onItemLongClick(FileGridView view, int position);
    }

    public interface SelectionListener {
        void onSelectionChanged(FileGridView view, int count);
    }

    public final Activity activity;
    public final RecyclerView contentView;
    public boolean enabledSectionIndex;
    public ItemPredicate fileFilter;
    public int secondaryTextColor = Color.GRAY;
    public int displayMode;
    public SelectionListener selectionListener;
    public ItemClickListener itemClickListener;
    public ItemLongClickListener itemLongClickListener;
    private Comparator<FileEntry> sorter;
    private String path;
    private boolean selectMode;
    private final List<FileEntry> items = new ArrayList<>();
    private final GridLayoutManager layoutManager;

    public FileGridView(Activity activity) {
        this.activity = activity;
        contentView = new RecyclerView(activity);
        layoutManager = new GridLayoutManager(activity, 1);
        contentView.setLayoutManager(layoutManager);
        contentView.setAdapter(new Adapter());
    }

    /** Modes below 5 list one entry a row; the others show a grid of three columns. */
    public void setDisplayMode(int mode) {
        displayMode = mode;
        layoutManager.setSpanCount(mode < 5 ? 1 : 3);
    }

    public void setSorter(Comparator<FileEntry> sorter) {
        this.sorter = sorter;
    }

    public void browse(String path, Object arg) {
        this.path = path;
        items.clear();
        if (HIDDEN_FILES.equals(path)) {
            for (FileEntry entry : HiddenFileStore.entries()) {
                if (fileFilter == null || fileFilter.accept(entry)) items.add(entry);
            }
        }
        if (sorter != null) items.sort(sorter);
        contentView.getAdapter().notifyDataSetChanged();
        notifySelection();
    }

    /** Lists the folder again; the selection is lost. */
    public void refresh(boolean reload, boolean keepPosition) {
        if (path != null) browse(path, null);
    }

    public FileEntry getItem(int position) {
        return items.get(position);
    }

    public List<FileEntry> getSelectedItems() {
        List<FileEntry> selected = new ArrayList<>();
        for (FileEntry entry : items) {
            if (((BasicFileEntry) entry).selected) selected.add(entry);
        }
        return selected;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /** Leaving select mode clears the selection. */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        if (!selectMode) selectAll(false);
    }

    public void toggleSelection(int position) {
        BasicFileEntry entry = (BasicFileEntry) items.get(position);
        entry.selected = !entry.selected;
        contentView.getAdapter().notifyItemChanged(position);
        notifySelection();
    }

    public void handleMenuAction(int action) {
        if (action == -1) selectAll(false);
        else if (action == -2) selectAll(true);
    }

    private void selectAll(boolean selected) {
        for (FileEntry entry : items) ((BasicFileEntry) entry).selected = selected;
        contentView.getAdapter().notifyDataSetChanged();
        notifySelection();
    }

    private void notifySelection() {
        if (selectionListener != null) selectionListener.onSelectionChanged(this, getSelectedItems().size());
    }

    public void destroy() {
        items.clear();
        contentView.setAdapter(null);
    }

    private final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BasicFileEntry entry = (BasicFileEntry) items.get(position);
            TextView view = (TextView) holder.itemView;
            view.setText(entry.getName());
            view.setTextColor(entry.selected ? Color.WHITE : secondaryTextColor);
            view.setBackgroundColor(entry.selected ? 0xFF1E88E5 : Color.TRANSPARENT);
            view.setOnClickListener(v -> {
                int at = holder.getBindingAdapterPosition();
                if (at != RecyclerView.NO_POSITION && itemClickListener != null) itemClickListener.onItemClick(FileGridView.this, at);
            });
            view.setOnLongClickListener(v -> {
                int at = holder.getBindingAdapterPosition();
                return at != RecyclerView.NO_POSITION && itemLongClickListener != null
                        && itemLongClickListener.onItemLongClick(FileGridView.this, at);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
