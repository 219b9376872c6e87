package com.rennenia.editor.v2.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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
    public void anEditorRestoredFromItsSavedStateShowsTheFileAgain() throws Exception {
        File file = write("note.txt", "first line\n", Charset.forName("UTF-8"));
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(file));
        ActivityController<NoteEditorActivity> controller = Robolectric.buildActivity(NoteEditorActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Bundle saved = new Bundle();
        controller.pause().saveInstanceState(saved);
        // the system keeps the state as a parcel while the process is gone
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        restored.setClassLoader(getClass().getClassLoader());

        NoteEditorActivity again = Robolectric.buildActivity(NoteEditorActivity.class, intent).setup(restored).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("first line\n", editArea(again).getText().toString());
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

    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anotherEncodingForAnEditedTextAsksBeforeReopening() throws Exception {
        File file = write("gbk.txt", "中文", GBK);
        NoteEditorActivity activity = open(file);
        EditAreaView editArea = editArea(activity);
        editArea.getText().append("!");
        shadowOf(activity).clickMenuItem(R.id.menu_encoding);
        clickRow(ShadowDialog.getLatestDialog(), "GBK");
        assertTrue(editArea.getText().toString().endsWith("!"));

        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("中文", editArea.getText().toString());
        assertEquals("GBK", activity.getAdapter().getCurrentPage().getEncoding());
    }

    @Test
    public void leavingWithEditsSavesOrDiscardsThemAsAnswered() throws Exception {
        File saved = write("saved.txt", "a", Charset.forName("UTF-8"));
        NoteEditorActivity activity = open(saved);
        editArea(activity).getText().append("b");
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("ab", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
        assertTrue(activity.isFinishing());

        File discarded = write("discarded.txt", "a", Charset.forName("UTF-8"));
        activity = open(discarded);
        editArea(activity).getText().append("b");
        activity.onBackPressed();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("a", new String(Files.readAllBytes(discarded.toPath()), "UTF-8"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNewTextIsSavedWhereAndHowTheSaveScreenAnswers() throws Exception {
        Intent start = new Intent("android.intent.action.MAIN").putExtra("new_text", true);
        NoteEditorActivity activity = Robolectric.buildActivity(NoteEditorActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        editArea(activity).getText().append("新");
        shadowOf(activity).clickMenuItem(R.id.menu_save);

        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(activity.getPackageName() + ".action.SAVE_TO_FILE", request.getAction());
        File target = new File(folder.getRoot(), "new.txt");
        Intent answer = new Intent().putExtra("filePath", target.getPath()).putExtra("fileEncoding", "GBK");
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer);
        assertArrayEquals("新".getBytes(GBK), Files.readAllBytes(target.toPath()));
        assertEquals("new.txt ", activity.titleView.getText().toString());

        Intent unwritable = new Intent().putExtra("filePath", new File(target, "child.txt").getPath()).putExtra("fileEncoding", "UTF-8");
        editArea(activity).getText().append("!");
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, unwritable);
        assertTrue(activity.titleView.getText().toString().startsWith("*new.txt"));
        assertTrue(ShadowToast.getTextOfLatestToast() != null);
        assertEquals("new.txt", new File(activity.getAdapter().getCurrentPage().getFilePath()).getName());
    }

    @Test
    public void aSelectionMadeBackwardsIsUpperCasedAndDuplicated() throws Exception {
        NoteEditorActivity activity = open(write("b.txt", "one two", Charset.forName("UTF-8")));
        EditAreaView editArea = editArea(activity);
        // "two" is selected, then the selection is drawn back from its end to its start
        editArea.setSelection(4, 7);
        editArea.setSelection(7, 4);
        editArea.getCustomSelectionActionModeCallback().onActionItemClicked(null, new RoboMenuItem(R.id.action_uppercase));
        assertEquals("one TWO", editArea.getText().toString());
        editArea.setSelection(7, 4);
        editArea.getCustomSelectionActionModeCallback().onActionItemClicked(null, new RoboMenuItem(R.id.action_duplicate));
        assertEquals("one TWOTWO", editArea.getText().toString());
    }

    private static boolean enabled(NoteEditorActivity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(id).isEnabled();
    }

    @Test
    public void undoAndRedoStepThroughTheEditsAndTheirMenuItemsFollow() throws Exception {
        NoteEditorActivity activity = open(write("u.txt", "x", Charset.forName("UTF-8")));
        EditAreaView editArea = editArea(activity);
        editArea.getText().append("1");
        editArea.getText().append("2");
        shadowOf(activity).clickMenuItem(R.id.menu_undo);
        assertEquals("x1", editArea.getText().toString());
        assertTrue(enabled(activity, R.id.menu_redo));
        shadowOf(activity).clickMenuItem(R.id.menu_undo);
        assertFalse(enabled(activity, R.id.menu_undo));
        shadowOf(activity).clickMenuItem(R.id.menu_redo);
        assertEquals("x1", editArea.getText().toString());
        editArea.getText().append("3");
        assertFalse(enabled(activity, R.id.menu_redo));
    }

    @Test
    public void readOnlyModeKeepsTheSymbolBarFromTyping() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("readonly_mode", true).commit();
        NoteEditorActivity activity = open(write("r.txt", "x", Charset.forName("UTF-8")));
        LinearLayout bar = activity.findViewById(R.id.symbol_bar);
        bar.getChildAt(0).performClick();
        assertEquals("x", editArea(activity).getText().toString());
        assertEquals(activity.getString(R.string.readonly_mode), ShadowToast.getTextOfLatestToast());
    }
}
