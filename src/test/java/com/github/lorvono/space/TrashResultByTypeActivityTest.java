package com.github.lorvono.space;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Environment;

import com.selvinex.filemanager.App;

import frames.RecycleBinNode;
import frames.TrashNode;
import frames.TrashSectionNode;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TrashResultByTypeActivityTest {

    private static File plant(String path, int bytes) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[bytes]);
        return file;
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /**
     * Recycle bin mode, as the clean page opens it for a deleted folder: its files are listed, the
     * ticked one is cleaned after confirmation, and the deletion goes back to the clean page.
     */
    @Test
    public void recycleModeListsCleansTheTickedFileAndReportsIt() throws Exception {
        File a = plant(".esself/recycle/17/se_recycle_content/Photos/a.jpg", 100);
        File b = plant(".esself/recycle/17/se_recycle_content/Photos/b.jpg", 200);
        App app = App.instance;
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        TrashCleanActivity clean = Robolectric.buildActivity(TrashCleanActivity.class,
                TrashCleanActivity.createIntent(app, "dashboard_widget")).setup().get();
        BaseTrashCleanFragment page = clean.currentFragment;
        for (int i = 0; i < 300 && page.cleanState != 12; i++) {
            idle();
        }
        int section = 0;
        while (!(page.groupAdapter.groups.get(section) instanceof TrashSectionNode)) {
            section++;
        }
        RecycleBinNode bin = (RecycleBinNode) ((TrashNode) page.groupAdapter.groups.get(section)).children.get(0);
        assertEquals(300L, bin.getSize());
        page.onChildClick(page.expandableList, null, section, 0, 0);
        ShadowActivity.IntentForResult sent = shadowOf(clean).getNextStartedActivityForResult();

        ActivityController<TrashResultByTypeActivity> controller =
                Robolectric.buildActivity(TrashResultByTypeActivity.class, sent.intent).setup();
        TrashResultByTypeActivity screen = controller.get();
        for (int i = 0; i < 100 && screen.progressDialog.isShowing(); i++) {
            idle();
        }
        assertEquals(2, screen.resultList.getAdapter().getCount());
        int ofA = screen.trashItems.get(0).file.equals(a) ? 0 : 1;
        screen.resultList.performItemClick(null, ofA, 0);
        assertTrue(screen.cleanButton.isEnabled());
        screen.cleanButton.performClick();
        screen.confirmDialog.positiveButton.performClick();
        for (int i = 0; i < 100 && !screen.selectedItems.isEmpty(); i++) {
            idle();
        }
        assertFalse(a.exists());
        assertTrue(b.exists());
        assertEquals(1, screen.resultList.getAdapter().getCount());

        screen.getOnBackPressedDispatcher().onBackPressed();
        Intent data = shadowOf(screen).getResultIntent();
        assertTrue(screen.isFinishing());
        shadowOf(clean).receiveResult(sent.intent, shadowOf(screen).getResultCode(), data);
        assertEquals(200L, bin.getSize());
    }
}
