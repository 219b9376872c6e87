package com.selvinex.filemanager.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.esuper.file.explorer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class XfSaveNoteActivityTest {

    /** The intent that the note editor sends to pick where its note is saved. */
    private static Intent saveIntent(String filePath, String encoding) {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = new Intent(pkg + ".action.SAVE_TO_FILE");
        intent.setPackage(pkg);
        intent.putExtra("note_save", true);
        intent.putExtra("fileEncoding", encoding);
        intent.putExtra("filePath", filePath);
        return intent;
    }

    private static AlertDialog pickFolder(String name) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.folder_list);
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
            }
        }
        return dialog;
    }

    @Test
    public void theNoteTargetReturnsTheChosenPathAndEncoding() {
        File notes = new File(Environment.getExternalStorageDirectory(), "Notes");
        assertTrue(notes.mkdirs());
        Intent intent = saveIntent("/old/place/todo.txt", "GBK");
        assertEquals(XfSaveNoteActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name);
        XfSaveNoteActivity activity = Robolectric.buildActivity(XfSaveNoteActivity.class, intent).setup().get();

        AlertDialog dialog = pickFolder("Notes");
        assertEquals("todo.txt", ((EditText) dialog.findViewById(R.id.file_name)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(activity.isFinishing());
        Intent result = org.robolectric.Shadows.shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).getResultCode());
        assertEquals(new File(notes, "todo.txt").getPath(), result.getStringExtra("filePath"));
        assertEquals("GBK", result.getStringExtra("fileEncoding"));
    }

    @Test
    public void anExistingFileOrAnEmptyNameKeepsThePickerOpenWithoutAResult() throws Exception {
        File notes = new File(Environment.getExternalStorageDirectory(), "Notes");
        assertTrue(notes.mkdirs());
        assertTrue(new File(notes, "todo.txt").createNewFile());
        XfSaveNoteActivity activity = Robolectric.buildActivity(XfSaveNoteActivity.class,
                saveIntent("/old/place/todo.txt", "UTF-8")).setup().get();
        AlertDialog dialog = pickFolder("Notes");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(activity.getString(R.string.yg), ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.file_name)).setText("");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(activity.getString(R.string.yn), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertNull(org.robolectric.Shadows.shadowOf(activity).getResultIntent());
    }

    @Test
    public void pickingAnEncodingChangesTheFieldButTheFirstEntryChangesNothing() {
        XfSaveNoteActivity activity = Robolectric.buildActivity(XfSaveNoteActivity.class,
                saveIntent(null, "UTF-8")).setup().get();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView encoding = picker.findViewById(R.id.encoding_textView);
        encoding.performClick();
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        list.getListView().performItemClick(null, 0, 0);
        assertEquals("UTF-8", encoding.getText().toString());

        encoding.performClick();
        list = (AlertDialog) ShadowDialog.getLatestDialog();
        list.getListView().performItemClick(null, 2, 2);
        ShadowLooper.idleMainLooper();
        assertEquals("GBK", encoding.getText().toString());
    }

    @Test
    public void cancellingThePickerClosesTheScreenWithoutAResult() {
        XfSaveNoteActivity activity = Robolectric.buildActivity(XfSaveNoteActivity.class,
                saveIntent("/a/b.txt", "UTF-8")).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertNull(org.robolectric.Shadows.shadowOf(activity).getResultIntent());
    }
}
