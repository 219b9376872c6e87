package frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.esuper.file.explorer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageVolumeHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static StorageVolumeInfo volume(String fsLabel, int diskFlags, String diskLabel) {
        DiskInfo disk = new DiskInfo("disk:8,0", diskFlags);
        disk.label = diskLabel;
        StorageVolumeInfo volume = new StorageVolumeInfo("public:8,1", 0, disk, "public:8,1");
        volume.fsLabel = fsLabel;
        return volume;
    }

    @Test
    public void volumeNameComesFromItsLabelElseFromItsDiskKind() {
        assertEquals("PHOTOS", StorageVolumeHelper.describeVolume(context, volume("PHOTOS", 8, "Kingston")));
        assertEquals(context.getString(R.string.a94, "Kingston"), StorageVolumeHelper.describeVolume(context, volume("", 8, "Kingston")));
        assertEquals(context.getString(R.string.a93), StorageVolumeHelper.describeVolume(context, volume(null, 8, "Generic Flash Disk")));
        assertEquals(context.getString(R.string.a90), StorageVolumeHelper.describeVolume(context, volume(null, 4, null)));
        assertNull(StorageVolumeHelper.describeVolume(context, volume(null, 1, "Kingston")));
    }
}
