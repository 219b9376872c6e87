package frames;

/**
 * A storage volume as the system lists it: its mount path and whether it can be removed (SD card,
 * USB drive). `FilePathUtils.getVolumes` makes them; `ModalDispatcher` unmounts the removable ones
 * when a USB device is detached,
 * `DeleteFileClickListener` names and ejects one.
 */
public final class VolumeInfo {
    public final String path;
    public final boolean removable;
    /** The label the system gives the volume ("SD card", a USB drive's name). */
    public final String name;
    /** Set once the volume has been taken out of the app's lists. */
    public boolean ejected;

    public VolumeInfo(String path, boolean removable, String name) {
        this.path = path;
        this.removable = removable;
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    /** Takes the volume out of the app's list of volumes (see {@link VolumeRegistry}). */
    public void unmount() {
        VolumeRegistry.remove(this);
    }
}
