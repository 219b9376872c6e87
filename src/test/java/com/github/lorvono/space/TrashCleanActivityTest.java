package com.github.lorvono.space;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.selvinex.filemanager.App;

import com.esuper.file.explorer.R;
import com.github.lorvono.trash.TrashType;

import frames.RecycleBinNode;
import frames.TrashFooterNode;
import frames.TrashGroup;
import frames.TrashSysNode;
import frames.TrashNode;
import frames.TrashSectionNode;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TrashCleanActivityTest {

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

    private static BaseTrashCleanFragment scannedCleanPage() throws InterruptedException {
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
        return page;
    }

    /** The screen that the clean page's click on the child of the given group opens, its list filled. */
    private static TrashResultByTypeActivity open(BaseTrashCleanFragment page, int group, int child) throws InterruptedException {
        page.onChildClick(page.expandableList, null, group, child, 0);
        Dialog details = ShadowDialog.getLatestDialog();
        if (details != null && details.isShowing()) {
            details.findViewById(R.id.tips_info).performClick();
        }
        sent = shadowOf(page.getActivity()).getNextStartedActivityForResult();
        TrashResultByTypeActivity screen = Robolectric.buildActivity(TrashResultByTypeActivity.class, sent.intent).setup().get();
        waitForList(screen);
        return screen;
    }

    private static ShadowActivity.IntentForResult sent;

    private static void waitForList(TrashResultByTypeActivity screen) throws InterruptedException {
        for (int i = 0; i < 100 && screen.progressDialog != null && screen.progressDialog.isShowing(); i++) {
            idle();
        }
    }

    /** Ticks the file, cleans and confirms, and waits for the delete. */
    private static void cleanConfirmed(TrashResultByTypeActivity screen, File file) throws InterruptedException {
        screen.resultList.performItemClick(null, indexOf(screen, file), 0);
        assertTrue(screen.cleanButton.isEnabled());
        screen.cleanButton.performClick();
        screen.confirmDialog.positiveButton.performClick();
        for (int i = 0; i < 100 && !screen.selectedItems.isEmpty(); i++) {
            idle();
        }
    }

    /** Back from the screen, its result delivered to the clean page as the program delivers it. */
    private static void back(BaseTrashCleanFragment page, TrashResultByTypeActivity screen) {
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.isFinishing());
        shadowOf(page.getActivity()).receiveResult(sent.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static int indexOf(TrashResultByTypeActivity screen, File file) {
        for (int i = 0; i < screen.trashItems.size(); i++) {
            if (screen.trashItems.get(i).file.equals(file)) {
                return i;
            }
        }
        return -1;
    }

    /** Clean screen as the widget and storage notice start it: the scan finds the planted junk, the clean removes it. */
    @Test
    public void scanFindsPlantedJunkAndCleanRemovesIt() throws Exception {
        File log = plant("Documents/run.log", 200);
        File tmp = plant("Documents/a.tmp", 100);
        File kept = plant("Documents/notes.txt", 50);
        BaseTrashCleanFragment page = scannedCleanPage();
        assertEquals(300L, page.trashScanner.tracker.getTotalSize(false, false));

        page.bottomButton.performClick();
        for (int i = 0; i < 300 && page.cleanState != 14; i++) {
            idle();
        }
        assertFalse(log.exists());
        assertFalse(tmp.exists());
        assertTrue(kept.exists());
        TextView freed = page.pullZoomLayout.resultHeader.rootView.findViewById(R.id.tv_cleaner_size);
        assertEquals(page.getString(R.string.ahf) + " 300 B", freed.getText().toString());
    }

    /**
     * Recycle bin mode, as the clean page opens it for a deleted folder: its files are listed, the
     * ticked one is cleaned after confirmation, and the deletion goes back to the clean page.
     */
    @Test
    public void recycleModeListsCleansTheTickedFileAndReportsIt() throws Exception {
        File a = plant(".esself/recycle/17/se_recycle_content/Photos/a.jpg", 100);
        File b = plant(".esself/recycle/17/se_recycle_content/Photos/b.jpg", 200);
        BaseTrashCleanFragment page = scannedCleanPage();
        int section = 0;
        while (!(page.groupAdapter.groups.get(section) instanceof TrashSectionNode)) {
            section++;
        }
        RecycleBinNode bin = (RecycleBinNode) ((TrashNode) page.groupAdapter.groups.get(section)).children.get(0);
        assertEquals(300L, bin.getSize());
        TrashResultByTypeActivity screen = open(page, section, 0);
        assertEquals(2, screen.resultList.getAdapter().getCount());
        cleanConfirmed(screen, a);
        assertFalse(a.exists());
        assertTrue(b.exists());
        assertEquals(1, screen.resultList.getAdapter().getCount());

        back(page, screen);
        assertEquals(200L, bin.getSize());
    }

    /**
     * File list mode, as the details dialog of the found log files opens it: the logs are listed;
     * a clean confirmed with "don't ask again" ticked makes the next clean skip the dialog, and the
     * clean page takes the deleted logs off its finds.
     */
    @Test
    public void fileListModeListsTheLogsAndRemembersDontAskAgain() throws Exception {
        File first = plant("Documents/first.log", 100);
        File second = plant("Documents/second.log", 200);
        BaseTrashCleanFragment page = scannedCleanPage();
        int group = 0;
        int child = -1;
        while (child < 0) {
            ArrayList children = ((TrashNode) page.groupAdapter.groups.get(group++)).children;
            for (int i = 0; i < children.size(); i++) {
                if (children.get(i) instanceof TrashSysNode && ((TrashSysNode) children.get(i)).type == TrashType.LOG_FILE) {
                    child = i;
                }
            }
        }
        long found = page.trashScanner.tracker.getTotalSize(false, false);
        TrashResultByTypeActivity screen = open(page, group - 1, child);
        assertEquals(2, screen.resultList.getAdapter().getCount());
        assertEquals(300L, screen.trashItems.get(0).size + screen.trashItems.get(1).size);

        screen.resultList.performItemClick(null, indexOf(screen, first), 0);
        screen.cleanButton.performClick();
        screen.confirmCheckBox.setChecked(true);
        screen.confirmDialog.positiveButton.performClick();
        for (int i = 0; i < 100 && screen.trashItems.size() > 1; i++) {
            idle();
        }
        screen.resultList.performItemClick(null, 0, 0);
        screen.cleanButton.performClick();
        assertFalse(screen.confirmDialog.isShowing());
        for (int i = 0; i < 100 && !screen.trashItems.isEmpty(); i++) {
            idle();
        }
        assertFalse(first.exists());
        assertFalse(second.exists());
        assertEquals(View.GONE, screen.cleanButton.getVisibility());

        back(page, screen);
        assertEquals(found - 300L, page.trashScanner.tracker.getTotalSize(false, false));
    }

    /**
     * Single path mode, as the details dialog of an uninstalled app's leftovers opens it: the files
     * of its folder are listed down to three folder levels, deeper ones not; a cleaned one comes
     * off the app's leftovers on the clean page.
     */
    @Test
    public void singlePathModeListsTheLeftoversThreeLevelsDeep() throws Exception {
        File state = plant("Android/data/com.gone.app/files/state.dat", 500);
        plant("Android/data/com.gone.app/files/a/x.dat", 40);
        plant("Android/data/com.gone.app/files/a/b/deep.dat", 7);
        BaseTrashCleanFragment page = scannedCleanPage();
        int group = -1;
        Object first;
        do {
            first = ((TrashNode) page.groupAdapter.groups.get(++group)).children.get(0);
        } while (!(first instanceof TrashGroup) || ((TrashGroup) first).appItem.trashType != TrashType.UNINSTALLED_APP);
        TrashResultByTypeActivity screen = open(page, group, 0);
        ArrayList<String> names = new ArrayList<>();
        for (frames.TrashItem item : screen.trashItems) {
            names.add(item.name);
        }
        Collections.sort(names);
        assertEquals(Arrays.asList("state.dat", "x.dat"), names);
        assertEquals(View.VISIBLE, screen.cleanButton.getVisibility());
        assertFalse(screen.cleanButton.isEnabled());

        long leftovers = ((TrashGroup) first).appItem.size;
        cleanConfirmed(screen, state);
        assertFalse(state.exists());
        back(page, screen);
        assertEquals(leftovers - 500L, ((TrashGroup) first).appItem.size);
    }

    /**
     * Download mode, as the clean page's old downloads open it: the Download folder's files are
     * listed, a sub-folder opens and its crumb leads back, the old one is cleaned, and the page
     * drops the downloads once their size is gone.
     */
    @Test
    public void downloadModeCleansTheOldDownloadAndThePageDropsIt() throws Exception {
        File old = plant("Download/old.pdf", 300);
        old.setLastModified(System.currentTimeMillis() - 60L * 24 * 60 * 60 * 1000);
        File recent = plant("Download/new.pdf", 100);
        File inner = plant("Download/sub/c.bin", 50);
        BaseTrashCleanFragment page = scannedCleanPage();
        int footer = 0;
        while (!(page.groupAdapter.groups.get(footer) instanceof TrashFooterNode)) {
            footer++;
        }
        TrashNode downloads = (TrashNode) ((TrashNode) page.groupAdapter.groups.get(footer)).children.get(0);
        assertEquals(300L, downloads.getSize());
        TrashResultByTypeActivity screen = open(page, footer, 0);
        assertEquals(3, screen.resultList.getAdapter().getCount());
        screen.resultList.performItemClick(null, indexOf(screen, inner.getParentFile()), 0);
        waitForList(screen);
        assertEquals(inner, screen.trashItems.get(0).file);
        assertEquals(2, screen.pathContainer.getChildCount());
        screen.pathContainer.getChildAt(0).performClick();
        waitForList(screen);
        assertEquals(3, screen.trashItems.size());
        cleanConfirmed(screen, old);
        assertFalse(old.exists());
        assertTrue(recent.exists());

        back(page, screen);
        for (Object group : page.groupAdapter.groups) {
            assertFalse(group instanceof TrashFooterNode);
        }
        assertEquals(page.groupAdapter.groups.size(), page.groupItems.size());
    }
}
