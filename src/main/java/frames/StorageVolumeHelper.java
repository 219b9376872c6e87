/*
 * Builds plain StorageVolumeInfo copies of the platform's storage volumes by reflection.
 * listVolumes calls StorageManager's non-public getVolumes and copies each volume's fields, and
 * readDiskInfo copies the nested disk object the same way. Every field read goes through three
 * helpers that catch all exceptions, print them and return their starting default, so a missing
 * field never aborts the copy. The static describeVolume turns a copied volume into a display
 * name, using its description or else its disk flags and label.
 */
package frames;

import android.content.Context;
import android.content.res.Resources;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import com.esuper.file.explorer.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * StorageVolume 工具类
 */

public final class StorageVolumeHelper {

    private Context context;

    /**
     * Receiver of the reflective getVolumes call in listVolumes.
     */
    private StorageManager storageManager;

    public StorageVolumeHelper(Context context) {
        this.context = context;
        storageManager = (StorageManager) context.getSystemService(
                Context.STORAGE_SERVICE);
    }

    /**
     * 根据卷的描述或磁盘标志生成显示名称
     */
    public static String describeVolume(Context context, StorageVolumeInfo volume) {
        // A null volume gives a null name. A non-empty description is used as-is.
        if(volume == null){
            return null;
        }
        if (!TextUtils.isEmpty(volume.getDescription())) {
            //使用有效的 description
            return volume.getDescription();
        } else {
            DiskInfo disk = volume.disk;
            // A volume without a disk falls through and gets a null name.
            if (disk != null) {
                Resources r = context.getResources();
                int flags = disk.flags;
                String disklabel = disk.label;
                // 标志位 4: SD 卡, 8: USB
                if ((flags & 4) != 0) {
                    // The SD bit is tested before the USB bit, so flags 12 (12 & 4 = 4) gets the
                    // SD card name. A valid label is inserted into the string; otherwise a generic
                    // name without a label is used.
                    if (disk.isValidLabel(disklabel)) {
                        return r.getString(R.string.a92, disklabel);
                    } else {
                        return r.getString(R.string.a90);
                    }
                } else if ((flags & 8) != 0) {
                    if (disk.isValidLabel(disklabel)) {
                        return r.getString(R.string.a94, disklabel);

                    } else {
                        return r.getString(R.string.a93);
                    }

                }
            }
        }
        // Reached when there is no description and either no disk or neither flag bit is set.
        return null;
    }

    /**
     * 通过反射读取卷对象的 disk 字段, 创建 DiskInfo
     */
    private DiskInfo readDiskInfo(Object output) {
        DiskInfo disk = null;
        try {

            Class<?> cls = output.getClass();
            // getDeclaredField looks only at the object's own class, not its superclasses. A
            // missing field throws, is caught below, and yields null.
            Field diskField = cls.getDeclaredField("disk");
            diskField.setAccessible(true);
            Object diskObj = diskField.get(output);
            // A volume with no disk object gets a null DiskInfo, not an empty one.
            if (diskObj == null) {
                return null;
            }

            String id = readStringField(diskObj, "id");
            int flags = readIntField(diskObj, "flags");
            long size = readLongField(diskObj, "size");
            String label = readStringField(diskObj, "label");
            int volumeCount = readIntField(diskObj, "volumeCount");
            String sysPath = readStringField(diskObj, "sysPath");

            // The sub-reads never throw because each helper catches its own failure. Missing disk
            // fields therefore arrive as 0 or the helper's string default, not as an error.
            disk = new DiskInfo(id, flags);
            disk.size = size;
            disk.label = label;
            disk.volumeCount = volumeCount;
            disk.sysPath = sysPath;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return disk;
    }

    /**
     * 通过反射从对象中获取int值
     */
    private int readIntField(Object obj, String feild) {
        // Stays 0 when the field is absent or unreadable.
        int ivalue = 0;
        try {
            Class<?> cls = obj.getClass();
            Field diskField = cls.getDeclaredField(feild);
            diskField.setAccessible(true);
            ivalue = diskField.getInt(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ivalue;
    }

    /**
     * 通过反射从对象中获取long值
     */
    private long readLongField(Object obj, String feild) {
        long lvalue = 0;
        try {
            Class<?> cls = obj.getClass();
            Field diskField = cls.getDeclaredField(feild);
            diskField.setAccessible(true);
            lvalue = diskField.getLong(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lvalue;
    }

    /**
     * 通过反射从对象中获取String值
     */
    private String readStringField(Object obj, String feild) {
        String svalue = "";
        try {
            Class<?> cls = obj.getClass();
            Field diskField = cls.getDeclaredField(feild);
            diskField.setAccessible(true);
            // A field of another type throws ClassCastException, is caught, and keeps the initial
            // default. A field holding null returns null.
            svalue = (String) diskField.get(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return svalue;
    }

    /**
     * 通过反射调用 StorageManager.getVolumes() 获取卷列表
     */
    public List<StorageVolumeInfo> listVolumes() {
        List<StorageVolumeInfo> result = new ArrayList<>();

        List<?> volumeList = null;
        try {
            // If getVolumes cannot be found or invoked, the list stays null and an empty result is
            // returned. The result is never null.
            Method m = StorageManager.class.getDeclaredMethod("getVolumes");
            volumeList = (List<?>) m.invoke(storageManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (volumeList == null) {
            return result;
        }
        // Each platform volume becomes one StorageVolumeInfo, in the same order. Unreadable fields
        // keep their defaults instead of dropping the volume.
        for (Object o : volumeList) {

            String id = readStringField(o, "id");
            int type = readIntField(o, "type");
            DiskInfo disk = readDiskInfo(o);
            String partGuid = readStringField(o, "partGuid");
            int mountFlags = readIntField(o, "mountFlags");
            int mountUserId = readIntField(o, "mountUserId");
            int state = readIntField(o, "state");
            String fsType = readStringField(o, "fsType");
            String fsUuid = readStringField(o, "fsUuid");
            String fsLabel = readStringField(o, "fsLabel");
            String path = readStringField(o, "path");
            String internalPath = readStringField(o, "internalPath");
            // The constructor takes id, type, disk and partGuid. The remaining fields are assigned
            // afterwards.
            StorageVolumeInfo output = new StorageVolumeInfo(id, type, disk, partGuid);
            output.mountFlags = mountFlags;
            output.mountUserId = mountUserId;
            output.state = state;
            output.fsType = fsType;
            output.fsUuid = fsUuid;
            output.fsLabel = fsLabel;
            output.path = path;
            output.internalPath = internalPath;
            result.add(output);
        }
        return result;
    }


}
