package com.selvinex.filemanager.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.ListView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.OpenFileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class XfSaveActivityTest {

    private static XfSaveActivity shareAndSave(File shared) throws Exception {
        return shareAndSave(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shared)));
    }

    /** Sends the share to the app, picks the folder "Saved" and waits (30 s at most) until the screen closes. */
    private static XfSaveActivity shareAndSave(Intent intent) throws Exception {
        intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(XfSaveActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name);
        XfSaveActivity activity = Robolectric.buildActivity(XfSaveActivity.class, intent).setup().get();

        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = picker.findViewById(R.id.folder_list);
        for (int i = 0; i < list.getCount(); i++) {
            if ("Saved".equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
            }
        }
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The copy runs on a thread of its own; the progress dialog closes, and the screen with it.
        long end = System.currentTimeMillis() + 30_000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        return activity;
    }

    @Test
    public void aSharedFileIsSavedInThePickedFolder() throws Exception {
        File shared = new File(RuntimeEnvironment.getApplication().getCacheDir(), "report.txt");
        Files.write(shared.toPath(), "shared text".getBytes(StandardCharsets.UTF_8));
        File saved = new File(Environment.getExternalStorageDirectory(), "Saved");
        assertTrue(saved.mkdirs());
        XfSaveActivity activity = shareAndSave(shared);
        File copy = new File(saved, "report.txt");
        assertEquals("shared text", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void severalSharedDocumentsAreSavedUnderTheirNames() throws Exception {
        Robolectric.setupContentProvider(OpenFileProvider.class, OpenFileProvider.AUTHORITY);
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        Files.write(new File(cache, "a.txt").toPath(), "one".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(cache, "b.txt").toPath(), "two".getBytes(StandardCharsets.UTF_8));
        File saved = new File(Environment.getExternalStorageDirectory(), "Saved");
        assertTrue(saved.mkdirs());
        ArrayList<Uri> uris = new ArrayList<>(Arrays.asList(OpenFileProvider.getUriForFile(new File(cache, "a.txt")),
                OpenFileProvider.getUriForFile(new File(cache, "b.txt"))));
        XfSaveActivity activity = shareAndSave(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("text/plain")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris));
        assertTrue(activity.isFinishing());
        assertEquals("one", new String(Files.readAllBytes(new File(saved, "a.txt").toPath()), StandardCharsets.UTF_8));
        assertEquals("two", new String(Files.readAllBytes(new File(saved, "b.txt").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aCopyThatFailsIsToldInAToastAndTheScreenCloses() throws Exception {
        File saved = new File(Environment.getExternalStorageDirectory(), "Saved");
        assertTrue(saved.mkdirs());
        XfSaveActivity activity = shareAndSave(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.txt"));
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.a9p), ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved.list().length);
    }
}
