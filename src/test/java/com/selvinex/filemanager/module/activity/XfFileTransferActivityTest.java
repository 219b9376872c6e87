package com.selvinex.filemanager.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.esuper.file.explorer.R;
import com.rennenia.editor.v2.ui.NoteEditorActivity;
import com.selvinex.filemanager.OpenFileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class XfFileTransferActivityTest {

    /** Each test has its own storage folder: the root that an earlier test's screen resolved is forgotten. */
    @Before
    public void forgetTheResolvedStorageRoot() {
        frames.StoragePathResolver.checked = false;
        frames.StoragePathResolver.cachedPath = null;
    }

    /** Runs the main looper until the condition holds (30 s at most). */
    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Sends a VIEW of the Uri to the app, as another app would, and opens the screen it reaches. */
    private static XfFileTransferActivity open(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/octet-stream")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(XfFileTransferActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name);
        return Robolectric.buildActivity(XfFileTransferActivity.class, intent).setup().get();
    }

    /** Copy: picks the folder "Copies" in the chooser and confirms. */
    private static void copyToCopies(XfFileTransferActivity activity) {
        activity.copyFileButton.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = findList(picker.getWindow().getDecorView());
        for (int i = 0; i < list.getCount(); i++) {
            if ("Copies".equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
            }
        }
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void anIncomingFileOpensSharesCopiesToAFolderAndShowsItsProperties() throws Exception {
        Robolectric.setupContentProvider(OpenFileProvider.class, OpenFileProvider.AUTHORITY);
        File root = Environment.getExternalStorageDirectory();
        File file = new File(root, "notes.txt");
        Files.write(file.toPath(), "incoming file".getBytes(StandardCharsets.UTF_8));
        File folder = new File(root, "Copies");
        assertTrue(folder.mkdirs());

        XfFileTransferActivity activity = open(Uri.fromFile(file));
        await(() -> activity.shareFileButton.isEnabled());
        assertEquals("notes.txt", activity.fileName.getText().toString());

        // Open: a text file goes to the app's own editor.
        activity.openFileButton.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoteEditorActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(file.getPath(), opened.getData().getPath());

        // Share: a chooser over a SEND whose stream reads back the file.
        activity.shareFileButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        try (InputStream in = activity.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM))) {
            assertEquals("incoming file", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }

        copyToCopies(activity);
        File copy = new File(folder, "notes.txt");
        await(() -> copy.length() == file.length());
        assertEquals("incoming file", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));

        // Properties: the dialog names the file and its size.
        activity.propertyButton.performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("notes.txt", ((TextView) details.findViewById(R.id.property_file_name)).getText().toString());
        await(() -> ((TextView) details.findViewById(R.id.property_size)).getText().toString().contains("(13)"));
    }

    @Test
    public void aContentUriOfAnotherAppIsSharedAsItselfAndAFailedCopyIsTold() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Copies");
        assertTrue(folder.mkdirs());
        Uri uri = Uri.parse("content://other.app.files/docs/report.pdf");
        XfFileTransferActivity activity = open(uri);
        await(() -> activity.shareFileButton.isEnabled());
        assertEquals("report.pdf", activity.fileName.getText().toString());

        activity.shareFileButton.performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // The other app serves no stream here: the copy is told as failed and leaves nothing.
        copyToCopies(activity);
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(activity.getString(R.string.p3) + ": "));
        assertEquals(0, folder.list().length);
    }

    @Test
    public void theAppsOwnDatabasesAreNotServedThroughTheProvider() throws Exception {
        Robolectric.setupContentProvider(OpenFileProvider.class, OpenFileProvider.AUTHORITY);
        File db = RuntimeEnvironment.getApplication().getDatabasePath("notes.db");
        db.getParentFile().mkdirs();
        Files.write(db.toPath(), "private".getBytes(StandardCharsets.UTF_8));
        Uri uri = OpenFileProvider.getUriForFile(db);
        assertNull(RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null));
        assertThrows(FileNotFoundException.class, () -> RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri));
    }

    @Test
    public void anIntentWithoutAFileIsToldInAToastWithEveryButtonOff() {
        XfFileTransferActivity activity = Robolectric.buildActivity(XfFileTransferActivity.class,
                new Intent(Intent.ACTION_VIEW)).setup().get();
        assertEquals(activity.getString(R.string.y7), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.shareFileButton.isEnabled() || activity.copyFileButton.isEnabled()
                || activity.propertyButton.isEnabled() || activity.openFileButton.isEnabled());
    }
}
