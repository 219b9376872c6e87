package frames;

import android.text.TextUtils;

/** One storage volume of the system's volume list, with its disk. */
public final class StorageVolumeInfo {

    public final String id;
    public final int type;
    public final DiskInfo disk;
    public final String partGuid;
    public int mountFlags;
    public int mountUserId;
    public int state;
    public String fsType;
    public String fsUuid;
    public String fsLabel;
    public String path;
    public String internalPath;

    public StorageVolumeInfo(String id, int type, DiskInfo disk, String partGuid) {
        this.id = id;
        this.type = type;
        this.disk = disk;
        this.partGuid = partGuid;
    }

    /** The file system's label; null when it has none. */
    public String getDescription() {
        return TextUtils.isEmpty(fsLabel) ? null : fsLabel;
    }
}
