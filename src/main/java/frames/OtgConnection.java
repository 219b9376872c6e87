package frames;

import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import com.selvinex.filemanager.App;
import com.selvinex.fileprovider.error.OtgException;

import java.io.File;

/**
 * The link to one USB storage volume: connected while the system reports the volume mounted at its
 * folder, and available while that folder can be listed.
 */
public final class OtgConnection {

    public interface ConnectCallback {
        void onConnected(boolean success);
    }

    public final StorageVolume volume;
    public final File root;
    private boolean connected;

    public OtgConnection(StorageVolume volume, File root) {
        this.volume = volume;
        this.root = root;
    }

    public boolean isConnected() {
        return connected;
    }

    /** Asks the system for the volume's state now, and tells the callback whether it is mounted. */
    public void connect(ConnectCallback callback) {
        StorageManager storage = (StorageManager) App.appContext.getSystemService(Context.STORAGE_SERVICE);
        StorageVolume now = storage.getStorageVolume(root);
        String state = now == null ? Environment.MEDIA_REMOVED : now.getState();
        connected = Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
        callback.onConnected(connected);
    }

    /** Fails when the volume's folder can't be listed, as when the stick was pulled out. */
    public void checkAvailable() throws OtgException {
        if (root.list() == null) {
            throw new OtgException("Cannot read " + root, OtgException.ERROR_TYE.USB_ERROR_IO_ERROR);
        }
    }
}
