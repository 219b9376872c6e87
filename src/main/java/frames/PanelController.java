package frames;

import android.widget.ExpandableListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's side panel, whose presenter reloads its rows (DispatchRunnable6 kind 10): its
 * drawer list's adapter and the storages it shows besides the fixed ones (a USB volume once
 * found).
 */
public class PanelController {
    public interface Presenter {
        void reload();
    }

    public Presenter presenter;
    public ExpandableListAdapter drawerAdapter;
    public final List<StorageEntry> storages = new ArrayList<>();

    /** Shows the storage in the panel: it joins the list and the rows are loaded again. */
    public void addStorage(StorageEntry entry) {
        storages.add(entry);
        if (presenter != null) {
            presenter.reload();
        }
    }
}
