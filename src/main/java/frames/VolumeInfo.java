package frames;

/**
 * A storage volume as the system lists it: its mount path and whether it can be removed (SD card,
 * USB drive). `PathUtils2.getVolumes` makes them; `ModalDispatcher` unmounts the removable ones
 * when a USB device is detached.
 */
public final class VolumeInfo {
    public final String path;
    public final boolean removable;

    public VolumeInfo(String path, boolean removable) {
        this.path = path;
        this.removable = removable;
    }
}
