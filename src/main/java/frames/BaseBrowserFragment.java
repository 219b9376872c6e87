package frames;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;
import com.selvinex.fileprovider.error.FileProviderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The list page base of the browser pages: a list of checkable entries (BaseState) that a page fills
 * in loadItems, off the main thread, and that refreshView shows. A tap opens an entry, a long press
 * starts selecting; the selected entries can be deleted, after which they leave the list.
 */
public class BaseBrowserFragment extends BaseFileFragment implements SelectionHost {

    /** The path and the category whose listing the page shows, and that listing once loaded. */
    public String path;
    public String category;
    public ByteRange listing;
    /** The shown entries, each a BaseState around its file. */
    public List items = new ArrayList();
    public ItemAdapter adapter;
    public RecyclerView recyclerView;
    public LinearLayoutManager listLayoutManager;
    public ListDivider divider;
    /** The on-screen top of the page's header, as updateHeaderOffset last saw it. */
    public float topOffset;

    @Override
    protected int getLayoutId() {
        return R.layout.b0;
    }

    @Override
    protected void initViews() {
        initViews(rootView);
        initAdapter();
        initData();
    }

    /** Finds the list and its empty view in the page's layout. */
    public void initViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.recyclerview);
        listLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(listLayoutManager);
        divider = new ListDivider();
        recyclerView.addItemDecoration(divider);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                onScrollPositionChanged(view.computeVerticalScrollOffset());
            }
        });
    }

    /** Makes the list's adapter, with this page as the host of its taps. */
    public void initAdapter() {
        adapter = new ItemAdapter(this);
        adapter.host = this;
        recyclerView.setAdapter(adapter);
    }

    /** Sets the page's starting place and loads it. */
    public void initData() {
        reload();
    }

    /** Fills items for the page's current place; runs off the main thread. */
    public void loadItems() {
    }

    /** Loads the entries again off the main thread, then shows them. */
    public void reload() {
        new Thread(() -> {
            loadItems();
            handler.post(() -> {
                if (!finished) {
                    refreshView();
                }
            });
        }).start();
    }

    /** Shows the loaded entries. */
    public void refreshView() {
        adapter.notifyDataSetChanged();
    }

    /** Goes back a level; false when the page has nothing to go back to. */
    public boolean handleBackPress() {
        if (adapter != null && adapter.inSelection) {
            adapter.exitSelection();
            return true;
        }
        return false;
    }

    @Override
    public boolean isInSelectionMode() {
        return adapter.inSelection;
    }

    @Override
    public void onItemClick(BaseState item) {
        openItem(item, false);
    }

    @Override
    public void onItemLongClick(int position, BaseState item) {
        if (!adapter.inSelection) {
            adapter.inSelection = true;
            adapter.notifyDataSetChanged();
        }
        adapter.select(position, item);
    }

    /** While selecting, checks or unchecks the entry; otherwise opens its file in the viewer for its type. */
    public void openItem(BaseState item, boolean openAs) {
        if (adapter.inSelection && !openAs) {
            adapter.select(items.indexOf(item), item);
            return;
        }
        FileEntry file = item.file;
        try {
            FileOpener.open(getActivity(), null, file.getPath(), file.getName());
        } catch (FileProviderException e) {
            e.printStackTrace();
            ToastUtils.show(getActivity(), R.string.a2s, Toast.LENGTH_SHORT);
        }
    }

    /** Ends the selection before the selected entries are acted on. */
    public void prepareCollect() {
        adapter.exitSelection();
    }

    /** The selected entries are to be deleted; a page may ask first, then call deleteItems. */
    public void collectSelectedItems(Collection selected, ArrayList files) {
        deleteItems(selected, files);
    }

    /** Deletes the files of the selected entries off the main thread, then drops the entries from the list. */
    public void deleteItems(Collection selected, ArrayList files) {
        ArrayList toDelete = new ArrayList(files);
        new Thread(() -> {
            FileService fileService = FileService.getInstance();
            for (Object file : toDelete) {
                fileService.deleteFile(file instanceof BaseState ? ((BaseState) file).file : (FileEntry) file);
            }
            handler.post(() -> onItemsChanged(selected));
        }).start();
    }

    /** The entries were deleted: they leave the list. */
    public void onItemsChanged(Collection selected) {
        items.removeAll(selected);
        if (!finished && adapter != null) {
            refreshView();
        }
    }

    /** The list scrolled to scrollY. */
    public void onScrollPositionChanged(int scrollY) {
    }

    /** Keeps where the header now stands on the screen. */
    public void updateHeaderOffset(int scrollY, View header) {
        int[] location = new int[2];
        header.getLocationOnScreen(location);
        topOffset = location[1];
    }

    /** The page has come on screen. */
    public void onFragmentStarted() {
    }

    @Override
    public void onStart() {
        super.onStart();
        onFragmentStarted();
    }

    /** The page's rows: a file's name and size (a folder's none), checked while selected. */
    public static class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final BaseBrowserFragment page;
        public SelectionHost host;
        public boolean inSelection;
        public final Set<BaseState> selectedItems = new HashSet<>();
        public final Set<Integer> selectedPositions = new HashSet<>();
        /** In a grid, whether rows take two columns' room, how many columns there are and how wide one is. */
        public boolean wideMode;
        public int spanCount = 1;
        public int itemWidth;

        public ItemAdapter(BaseBrowserFragment page) {
            this.page = page;
        }

        /** Checks the entry, or unchecks it when it was checked. */
        public void select(int position, BaseState item) {
            item.checked = !item.checked;
            if (item.checked) {
                selectedItems.add(item);
                selectedPositions.add(position);
            } else {
                selectedItems.remove(item);
                selectedPositions.remove(position);
            }
            notifyItemChanged(position);
        }

        /** Unchecks every entry and leaves selection. */
        public void exitSelection() {
            for (BaseState item : selectedItems) {
                item.checked = false;
            }
            selectedItems.clear();
            selectedPositions.clear();
            inSelection = false;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            BaseState item = (BaseState) page.items.get(position);
            View row = holder.itemView;
            if (spanCount > 1 && itemWidth > 0) {
                row.getLayoutParams().width = itemWidth;
            }
            ((TextView) row.findViewById(android.R.id.text1)).setText(item.file.getName());
            boolean folder = item.file.getFileType().isDirectory();
            ((TextView) row.findViewById(android.R.id.text2)).setText(folder ? "" : Formats.formatSize(item.file.length()));
            row.setActivated(inSelection && item.checked);
            row.setOnClickListener(v -> host.onItemClick(item));
            row.setOnLongClickListener(v -> {
                host.onItemLongClick(holder.getBindingAdapterPosition(), item);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return page.items == null ? 0 : page.items.size();
        }
    }

    /** Lines between the rows of a list (mode 1); a grid (mode 0) has none. */
    public static class ListDivider extends RecyclerView.ItemDecoration {
        public final Paint paint = new Paint();
        public int mode = 1;

        public ListDivider() {
            paint.setColor(0x1F000000);
        }

        public void setColor(int color) {
            paint.setColor(color);
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        @Override
        public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (mode != 1) {
                return;
            }
            for (int i = 0; i < parent.getChildCount() - 1; i++) {
                View child = parent.getChildAt(i);
                canvas.drawRect(child.getLeft(), child.getBottom() - 1, child.getRight(), child.getBottom(), paint);
            }
        }
    }
}
