package frames;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The removable volumes (SD card, USB drive) the app lists. An app can't unmount a volume itself:
 * ejecting one takes it out of this list, and the system's next listing brings it back.
 */
public final class VolumeRegistry {
    public static final List<VolumeInfo> volumes = new CopyOnWriteArrayList<>();

    private VolumeRegistry() {
    }

    /** The removable volume mounted at the path, or null when the path is no such volume. */
    public static VolumeInfo find(String path) {
        for (VolumeInfo volume : volumes) {
            if (volume.path.equals(path)) {
                return volume;
            }
        }
        List<VolumeInfo> listed = FilePathUtils.getVolumes();
        if (listed != null) {
            for (VolumeInfo volume : listed) {
                if (volume.removable && volume.path.equals(path)) {
                    volumes.add(volume);
                    return volume;
                }
            }
        }
        return null;
    }

    public static void remove(VolumeInfo volume) {
        volumes.remove(volume);
    }
}
