package frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.module.activity.XfUsbActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** A USB stick attached on OTG: XfUsbActivity hands the attach to the main screen, which lists it. */
@RunWith(RobolectricTestRunner.class)
public class UsbStorageTest {

    private File attachStick(String state) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File root = new File(context.getCacheDir(), "usb");
        assertTrue(new File(root, "Photos").mkdirs());
        assertTrue(new File(root, "song.mp3").createNewFile());
        StorageManager storage = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("usb", root, "USB stick",
                Process.myUserHandle(), state).setIsRemovable(true).build());
        return root;
    }

    /** The attach reaches XfUsbActivity; whatever happens to the stick meanwhile runs before the main screen. */
    private MainActivity openAttach(Runnable meanwhile) {
        XfUsbActivity usb = Robolectric.buildActivity(XfUsbActivity.class,
                new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED)).setup().get();
        Intent forwarded = shadowOf(usb).getNextStartedActivity();
        meanwhile.run();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, forwarded).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void attachedStickOpensInAnOtgPageAndListsItsFiles() throws Exception {
        File root = attachStick(Environment.MEDIA_MOUNTED);
        MainActivity main = openAttach(() -> { });
        OtgFileLoader page = (OtgFileLoader) main.getCurrentFragment();
        assertEquals(root.getPath(), page.getPagePath());
        List<String> names = new ArrayList<>();
        for (FileNode node : page.items) {
            names.add(node.getName());
        }
        assertEquals(List.of("Photos", "song.mp3"), names);
    }

    @Test
    public void stickPulledOutIsToldAndTheHomePageComesBack() throws Exception {
        File root = attachStick(Environment.MEDIA_MOUNTED);
        MainActivity main = openAttach(() -> {
            new File(root, "song.mp3").delete();
            new File(root, "Photos").delete();
            root.delete();
        });
        assertEquals(main.getText(R.string.pd), ShadowToast.getTextOfLatestToast());
        assertTrue(main.getCurrentFragment() instanceof HomePageFragment);
    }
}
