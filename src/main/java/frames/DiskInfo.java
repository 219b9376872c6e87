package frames;

import android.text.TextUtils;

import java.util.Locale;

/** The disk below a storage volume, as the system's volume list describes it. */
public final class DiskInfo {

    public final String id;
    /** 4: an SD card, 8: a USB device. */
    public final int flags;
    public long size;
    public String label;
    public int volumeCount;
    public String sysPath;

    public DiskInfo(String id, int flags) {
        this.id = id;
        this.flags = flags;
    }

    /** Whether the disk's label names it, rather than a bus or a make's generic word. */
    public boolean isValidLabel(String label) {
        if (TextUtils.isEmpty(label)) {
            return false;
        }
        String lower = label.toLowerCase(Locale.ROOT);
        return !lower.equals("ata") && !lower.contains("generic") && !lower.startsWith("usb") && !lower.startsWith("multiple");
    }
}
