package frames;

import android.content.Context;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import com.selvinex.filemanager.App;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one OtgConnection for each removable storage volume (a USB stick on an OTG cable) that the
 * system reports, and finds the one that holds a path.
 */
public final class OtgManager {

    private static OtgManager instance;

    public final List<OtgConnection> connections = new ArrayList<>();

    public static OtgManager getInstance() {
        return instance;
    }

    /** Reads the removable volumes anew. */
    public static void initialize() {
        OtgManager manager = new OtgManager();
        StorageManager storage = (StorageManager) App.appContext.getSystemService(Context.STORAGE_SERVICE);
        for (StorageVolume volume : storage.getStorageVolumes()) {
            File root = volume.getDirectory();
            if (volume.isRemovable() && root != null) {
                manager.connections.add(new OtgConnection(volume, root));
            }
        }
        instance = manager;
    }

    /** The connection of the volume that holds the path; null when none does. */
    public static OtgConnection getConnection(String path) {
        if (instance == null || path == null) {
            return null;
        }
        for (OtgConnection connection : instance.connections) {
            String root = connection.root.getPath();
            if (path.equals(root) || path.startsWith(root + "/")) {
                return connection;
            }
        }
        return null;
    }
}
