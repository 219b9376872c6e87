/*
 * Finds the system storage volume mounted at a path and gives its display name (the volume's
 * description, or the SD card / USB disk name that StorageVolumeHelper makes from its disk).
 */
package frames;

import android.content.Context;

import com.selvinex.filemanager.App;

public final class VolumeLookup {
    private final String label;

    private VolumeLookup(String label) {
        this.label = label;
    }

    /** The volume mounted at path, or null when no listed volume has that path. */
    public static VolumeLookup find(String path) {
        Context context = App.context;
        if (context == null || path == null) {
            return null;
        }
        for (StorageVolumeInfo volume : new StorageVolumeHelper(context).listVolumes()) {
            if (path.equals(volume.path)) {
                return new VolumeLookup(StorageVolumeHelper.describeVolume(context, volume));
            }
        }
        return null;
    }

    public String getLabel() {
        return label;
    }
}
