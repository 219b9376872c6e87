package frames;

import java.util.List;

/**
 * Keeps a storage panel's rows in step with the storage roots that come and go: an added root
 * gets its row, a removed one loses it; the panel then shows its rows again.
 */
public final class StorageListener {
    public final StoragePanel panel;

    public StorageListener(StoragePanel panel) {
        this.panel = panel;
    }

    public void onStoragesAdded(List<StorageEntry> entries, boolean refresh) {
        panel.getPaths();
        for (StorageEntry entry : entries) {
            panel.addTask(entry.path, entry.name);
        }
        panel.bindViews();
        if (refresh) {
            panel.startLoading();
        }
    }

    public void onStoragesRemoved(List<StorageEntry> entries) {
        for (StorageEntry entry : entries) {
            panel.tasksByPath.remove(entry.path);
            panel.getPaths().remove(entry.path);
        }
        panel.bindViews();
    }
}
