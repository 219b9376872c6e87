package com.rennenia.editor.v2.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennenia.editor.v2.R;
import com.rennenia.editor.v2.widget.text.EditAreaView;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NoteEditorActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static final Charset GBK = Charset.forName("GBK");

    private File write(String name, String text, Charset charset) throws Exception {
        File file = folder.newFile(name);
        Files.write(file.toPath(), text.getBytes(charset));
        return file;
    }

    private NoteEditorActivity open(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(file));
        NoteEditorActivity activity = Robolectric.buildActivity(NoteEditorActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static EditAreaView editArea(NoteEditorActivity activity) {
        return activity.getAdapter().getCurrentPage().editArea;
    }

    private static void clickRow(Dialog dialog, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = findList(dialog.getWindow().getDecorView());
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.contentEquals(((android.widget.TextView) row.findViewById(R.id.item_text)).getText())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView)
            return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    @Test
    public void opensEditsAndSavesAFile() throws Exception {
        File file = write("note.txt", "first line\n", Charset.forName("UTF-8"));
        NoteEditorActivity activity = open(file);
        EditAreaView editArea = editArea(activity);
        assertEquals("first line\n", editArea.getText().toString());

        editArea.getText().append("second line ü");
        assertTrue(activity.titleView.getText().toString().startsWith("*note.txt"));
        shadowOf(activity).clickMenuItem(R.id.menu_save);

        assertEquals("first line\nsecond line ü", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        assertEquals("note.txt ", activity.titleView.getText().toString());
    }

    @Test
    public void encodingPickedInTheDialogReadsAndWritesTheFile() throws Exception {
        File file = write("gbk.txt", "中文", GBK);
        NoteEditorActivity activity = open(file);

        shadowOf(activity).clickMenuItem(R.id.menu_encoding);
        clickRow(ShadowDialog.getLatestDialog(), "GBK");
        EditAreaView editArea = editArea(activity);
        assertEquals("中文", editArea.getText().toString());

        editArea.getText().append("文本");
        shadowOf(activity).clickMenuItem(R.id.menu_save);
        assertArrayEquals("中文文本".getBytes(GBK), Files.readAllBytes(file.toPath()));
    }
}
