package frames;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;
import java.util.List;

/**
 * A panel listing the selected entries that an operation waits on: picking a row hands that entry
 * to the operation (every entry with applyToAll), and the entry leaves the list unless keepEntries
 * is set. Its host closes it.
 */
public class FileActionPanel {
    /** Where the panel is shown. */
    public interface Host {
        void dismiss(FileActionPanel panel);
    }

    public final Context context;
    public final Host host;
    public final FileOperation operation;
    public final LinkedList entries;
    public final boolean keepEntries;
    public boolean applyToAll;
    public RecyclerView.Adapter adapter;

    public FileActionPanel(Context context, Host host, FileOperation operation, List entries, boolean keepEntries) {
        this.context = context;
        this.host = host;
        this.operation = operation;
        this.entries = new LinkedList(entries);
        this.keepEntries = keepEntries;
    }

    public void performAction(List picked, FileOperation operation) {
        operation.perform(context, picked);
    }

    /** Closes the panel: its entries are dropped and the host takes it away. */
    public void finish() {
        entries.clear();
        host.dismiss(this);
    }
}
