package frames;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A folder chooser dialog: it lists what the filter lets through in the current directory
 * (only folders in folder mode), with ".." to go up as far as the root, opens a folder on a tap,
 * and hands its buttons to the caller, who reads chooser.currentDirectory.
 */
public class FolderChooserDialog {
    /** Where the chooser stands. */
    public static final class Chooser {
        public FileEntry currentDirectory;
    }

    /** How the list shows its entries. */
    public static final class FileView {
        public boolean enabledSectionIndex = true;
    }

    /** The ticked row of a chooser that picks one entry (MultiTypeDelegate.onItemChecked). */
    public static final class Choice {
        public int selected = -1;

        public void select(int position) {
            selected = position;
        }
    }

    /** Who hears that the chooser's dialog was closed (DismissDispatcher kind 6). */
    public interface Host {
        void onDialogDismissed();
    }

    public Host host;
    public final Activity activity;
    public final String rootPath;
    public final ItemPredicate filter;
    public final Chooser chooser = new Chooser();
    public final FileView fileView = new FileView();
    public final Choice choice = new Choice();
    /** The last name searched for, the page whose folder a search starts from, and who hears the found files. */
    public String query;
    public BaseFileFragment owner;
    public Object callbackTarget;
    public boolean folderMode;
    public boolean showHidden;
    public DialogInterface.OnDismissListener onDismissListener;
    public DialogInterface.OnDismissListener dismissListener;
    private final AlertDialog.Builder builder;
    private final List<FileEntry> entries = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private String initialPath;
    public AlertDialog dialog;

    public FolderChooserDialog(Activity activity, String rootPath, ItemPredicate filter, int flags) {
        this(activity, rootPath, filter, false, false);
    }

    public FolderChooserDialog(Activity activity, String rootPath, ItemPredicate filter, boolean folderMode, boolean showHidden) {
        this.activity = activity;
        this.rootPath = rootPath == null || rootPath.isEmpty() ? "/" : rootPath;
        this.filter = filter;
        this.folderMode = folderMode;
        this.showHidden = showHidden;
        this.builder = new AlertDialog.Builder(activity);
    }

    public void setInitialPath(String path) {
        initialPath = path;
    }

    public void setTitle(String title) {
        builder.setTitle(title);
    }

    public void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
    }

    public void setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
    }

    /** Builds the list and opens the initial path, or the root. */
    public void setUp() {
        if (adapter != null) {
            return;
        }
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView listView = new ListView(activity);
        listView.setFastScrollEnabled(fileView.enabledSectionIndex);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> open(entries.get(position)));
        builder.setView(listView);
        browse(initialPath != null ? initialPath : rootPath);
    }

    private void open(FileEntry entry) {
        if (entry.getFileType().isDirectory) {
            browse(entry.getAbsolutePath());
        }
    }

    /** Shows the directory at path: ".." (above the root no more), then the entries by name. */
    public void browse(String path) {
        chooser.currentDirectory = new BasicFileEntry(path, FileType.DIRECTORY);
        entries.clear();
        adapter.clear();
        String parent = new java.io.File(path).getParent();
        if (parent != null && !FilePathUtils.samePath(path, rootPath)) {
            entries.add(new BasicFileEntry(parent, FileType.DIRECTORY));
            adapter.add("..");
        }
        List<FileEntry> children = FileService.getInstance().listFiles(path, showHidden);
        Collections.sort(children, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        for (FileEntry child : children) {
            if ((folderMode && !child.getFileType().isDirectory) || (filter != null && !filter.accept(child))) {
                continue;
            }
            entries.add(child);
            adapter.add(child.getName());
        }
        adapter.notifyDataSetChanged();
    }

    public void show(boolean cancelable) {
        setUp();
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelable);
        DialogInterface.OnDismissListener listener = onDismissListener != null ? onDismissListener : dismissListener;
        if (listener != null) {
            dialog.setOnDismissListener(listener);
        }
        dialog.show();
    }

    /** The path the dialog works on, checked before the name prompt opens (ActionRunner kind 23). */
    public static final class Config {
        public String path;
    }

    public final Config config = new Config();

    /** The fragment that shows the dialog; DismissListenerWrapper ends it when the dialog closes. */
    public androidx.fragment.app.Fragment fragment;
}
