package frames;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.module.activity.SettingActivity;
import com.selvinex.filemanager.utils.entity.TypeValueMap;
import com.selvinex.fileprovider.error.FileProviderException;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

/**
 * A page of the main screen that shows one folder node: it lists the folder's entries (hidden ones
 * as the settings say), sorted by the page's comparator, opens a subfolder in place and goes back
 * to the folder it came from. Pages of their own kind give their layout and load their own data.
 */
public class BaseFragment extends BaseFileFragment {

    public BaseComparator comparator;
    public PageListener pageListener;
    /** The folder node that the page shows. */
    public FileNode pageNode;
    /** The folders that were left by opening a subfolder, the last one on top. */
    public final Stack<FileNode> history = new Stack<>();
    /** The shown folder's entries, in their sorted order: the base's entries. */
    public final List<FileNode> items = entries;
    public RecyclerView listView;
    public final FileRowAdapter listAdapter = new FileRowAdapter(this);

    public BaseFragment(Context context, BaseComparator comparator, PageListener pageListener) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.comparator = comparator;
        this.pageListener = pageListener;
    }

    /** For a page that the fragment manager creates (the cleaner's): onAttach sets its context. */
    public BaseFragment() {
    }

    public View findView(int id) {
        return rootView.findViewById(id);
    }


    @Override
    protected void initViews() {
        listView = rootView instanceof RecyclerView ? (RecyclerView) rootView : (RecyclerView) rootView.findViewById(com.esuper.file.explorer.R.id.category_list);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(listAdapter);
    }

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        // A page of app categories shows the category bar above its list.
        if (layoutId == 0 && AppListing.isListing(getPagePath())) {
            layoutId = com.esuper.file.explorer.R.layout.category_page;
        }
        rootView = layoutId != 0 ? inflater.inflate(layoutId, container, false) : new RecyclerView(inflater.getContext());
        initViews();
        return rootView;
    }

    /** The bar above the list that names the page's category; null on a page without one. */
    public View getCategoryBar() {
        return rootView.findViewById(com.esuper.file.explorer.R.id.category_bar);
    }

    /** Shows the page's category bar, for a page that lists a category; each load names the category again. */
    public void setupCategoryViews() {
    }

    /** The folder about to be listed: a category page marks which of its categories it is. */
    protected void updateSelectedCategory(FileNode folder, TypeValueMap options) {
    }

    /** The folder's entries were listed again. */
    public void onFileListUpdated(List<FileNode> files) {
    }

    /** Redraws the listed entries. */
    public void refreshList() {
        listAdapter.notifyDataSetChanged();
    }

    public int getDisplayMode() {
        return viewMode;
    }

    public void setDisplayMode(int mode) {
        viewMode = mode;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onLoad();
        // A page without a folder (the cleaner's) has no entries to list.
        if (getPageNode() != null) onLoadData(getPageNode(), null);
    }

    /** Called before the page loads its data. */
    protected void onLoad() {
    }

    protected void onLoadData(FileNode fileNode, TypeValueMap args) {
        loadFiles(fileNode, args);
        // The main screen's title and window follow the folder shown.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).updateNavigation();
        }
    }

    /** Lists the folder's entries into the page and tells the listener how the load ended. */
    protected void loadFiles(FileNode folder, TypeValueMap mask) {
        currentPath = folder.getPath();
        updateSelectedCategory(folder, mask);
        setupCategoryViews();
        boolean apps = AppListing.isListing(currentPath);
        File[] children = apps ? new File[0] : new File(currentPath).listFiles();
        items.clear();
        if (apps) {
            items.addAll(AppListing.list(context, currentPath));
        }
        if (children != null) {
            boolean showHidden = SettingActivity.isShowHiddenFiles();
            for (File child : children) {
                if (showHidden || !child.getName().startsWith(".")) {
                    items.add(new PlainFileNode(child));
                }
            }
            // The page's comparator is the sort stored for the folder (FolderDisplayStore).
            comparator = ServerPreferences.getInstance().createHandlerForPath(currentPath);
            if (comparator != null) {
                Collections.sort(items, comparator);
            }
        }
        listAdapter.notifyDataSetChanged();
        onFileListUpdated(items);
        if (pageListener != null) {
            pageListener.onLoaded(this, children != null);
        }
    }

    public FileNode getPageNode() {
        return pageNode;
    }

    public String getPagePath() {
        FileNode node = getPageNode();
        return node == null ? null : node.getPath();
    }

    /** Opens the node in this page; back returns to the folder shown before. */
    public void browseTo(FileNode node) {
        if (pageNode != null) {
            history.push(pageNode);
        }
        pageNode = node;
        if (rootView != null) {
            onLoadData(node, null);
        }
    }

    /** A folder tapped in the list (ModalDispatcher) opens in this page. */
    @Override
    public void browseTo(FileEntry entry, TypeValueMap options) {
        browseTo((FileNode) entry);
    }

    @Override
    public void refresh(boolean force) {
        if (rootView != null && pageNode != null) {
            onLoadData(pageNode, null);
        }
    }

    /** Opens the file in the viewer for its type. */
    public void openFile(FileNode node) {
        try {
            FileOpener.open(activity, null, node.getPath(), node.getName());
        } catch (FileProviderException e) {
            e.printStackTrace();
            ToastUtils.show(context, com.esuper.file.explorer.R.string.a2s, Toast.LENGTH_SHORT);
        }
    }

    /** Goes back to the folder shown before; false when there is none. */
    public boolean handleBackPress() {
        if (history.isEmpty()) {
            return false;
        }
        pageNode = history.pop();
        onLoadData(pageNode, null);
        return true;
    }

    public void onPageChanged(int position) {
    }

    public void onVisibilityChanged(boolean visible) {
        this.visible = visible;
    }

    public void onUserVisibleChanged(boolean userVisible) {
    }

    public void refresh() {
        onLoadData(getPageNode(), null);
    }

    /** One row per entry: its name, and its size or "folder" kind; a folder opens on a tap. */
    static final class FileRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final BaseFragment page;

        FileRowAdapter(BaseFragment page) {
            this.page = page;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            row.setTag(new ListItemHolder(row));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FileNode node = page.items.get(position);
            ListItemHolder row = (ListItemHolder) holder.itemView.getTag();
            boolean folder = node.getFileType() == FileType.DIRECTORY;
            row.titleView.setText(node.getName());
            row.subtitleView.setText(folder ? "" : String.valueOf(node.length()));
            holder.itemView.setOnClickListener(folder ? v -> new ModalDispatcher(page, 0).onItemClick(position, v) : v -> page.openFile(node));
        }

        @Override
        public int getItemCount() {
            return page.items.size();
        }
    }

    /** Told when the page's browser moves to another path. */
    public interface OnPathChangedListener {
        void onPathChanged(String path, boolean device, boolean addPath);

        void onPathChanged(String path, boolean device);
    }
}
