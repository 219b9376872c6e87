package com.github.lorvono.space;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.TextView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TrashCleanActivityTest {

    private static File plant(String path, int bytes) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[bytes]);
        return file;
    }

    private static void waitForState(BaseTrashCleanFragment page, int state) throws InterruptedException {
        for (int i = 0; i < 300 && page.cleanState != state; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(state, page.cleanState);
    }

    /** Clean screen as the widget and storage notice start it: the scan finds the planted junk, the clean removes it. */
    @Test
    public void scanFindsPlantedJunkAndCleanRemovesIt() throws Exception {
        File log = plant("Documents/run.log", 200);
        File tmp = plant("Documents/a.tmp", 100);
        File kept = plant("Documents/notes.txt", 50);
        TrashCleanActivity activity = Robolectric.buildActivity(TrashCleanActivity.class,
                TrashCleanActivity.createIntent(App.appContext, "dashboard_widget")).setup().get();
        BaseTrashCleanFragment page = activity.currentFragment;
        waitForState(page, 12);
        assertEquals(300L, page.trashScanner.tracker.getTotalSize(false, false));

        page.bottomButton.performClick();
        waitForState(page, 14);
        assertFalse(log.exists());
        assertFalse(tmp.exists());
        assertTrue(kept.exists());
        TextView freed = page.pullZoomLayout.resultHeader.rootView.findViewById(R.id.tv_cleaner_size);
        assertEquals(activity.getString(R.string.ahf) + " 300 B", freed.getText().toString());
    }
}
