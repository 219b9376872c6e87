package com.rennenia.editor.v2.widget.text;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.rennenia.editor.v2.io.PageInfo;

import frames.DisplayUtils;
import frames.EditAreaListener;
import frames.Preferences;
import frames.ResultCallback;

import java.io.File;
import java.util.ArrayList;

/**
 * The editor's text area. Its request methods answer their callback at once. It keeps the edits
 * made since the text was loaded, for undo and redo, and the places jumped from, for back and
 * forward. Its text size and cursor width are those of the editor's settings.
 */
public class EditAreaView extends EditText implements TextWatcher {
    private final ArrayList<Edit> undoList = new ArrayList<>();
    private final ArrayList<Edit> redoList = new ArrayList<>();
    private final ArrayList<Integer> backList = new ArrayList<>();
    private final ArrayList<Integer> forwardList = new ArrayList<>();
    private EditAreaListener editListener;
    private KeyListener editKeyListener;
    private boolean recording = true;
    private boolean highlight;
    private String mode;
    private String modeName = "Text";
    private CharSequence replaced;
    /** Set once a page client has loaded the area's page; commands given before wait in pendingCommands. */
    public boolean pageLoaded;
    public final ArrayList<frames.EditorCommand> pendingCommands = new ArrayList<>();

    public EditAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editKeyListener = getKeyListener();
        addTextChangedListener(this);
        Preferences preferences = Preferences.getInstance(context);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, preferences.getFontSize());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            GradientDrawable cursor = new GradientDrawable();
            cursor.setColor(getCurrentTextColor());
            cursor.setSize(DisplayUtils.dpToPx(context, preferences.getCursorWidth()), 0);
            setTextCursorDrawable(cursor);
        }
    }

    /** A text change: at start, before was replaced by after. */
    private static class Edit {
        final int start;
        final CharSequence before;
        final CharSequence after;

        Edit(int start, CharSequence before, CharSequence after) {
            this.start = start;
            this.before = before;
            this.after = after;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        replaced = recording ? s.subSequence(start, start + count).toString() : null;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (replaced != null) {
            undoList.add(new Edit(start, replaced, s.subSequence(start, start + count).toString()));
            redoList.clear();
            replaced = null;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editListener != null)
            editListener.onContentChanged();
    }

    public void loadText(File file, CharSequence text, PageInfo pageInfo) {
        recording = false;
        setText(text);
        recording = true;
        undoList.clear();
        redoList.clear();
    }

    public void setEditListener(EditAreaListener listener) {
        editListener = listener;
    }

    public void setReadOnly(boolean readOnly) {
        setKeyListener(readOnly ? null : editKeyListener);
        setTextIsSelectable(true);
    }

    public boolean hasContent() {
        return length() > 0;
    }

    private void apply(Edit edit, boolean undo) {
        CharSequence from = undo ? edit.after : edit.before;
        CharSequence to = undo ? edit.before : edit.after;
        recording = false;
        getText().replace(edit.start, edit.start + from.length(), to);
        recording = true;
        setSelection(edit.start + to.length());
    }

    public void undo() {
        if (undoList.isEmpty())
            return;
        Edit edit = undoList.remove(undoList.size() - 1);
        redoList.add(edit);
        apply(edit, true);
    }

    public void redo() {
        if (redoList.isEmpty())
            return;
        Edit edit = redoList.remove(redoList.size() - 1);
        undoList.add(edit);
        apply(edit, false);
    }

    public void requestCanUndo(ResultCallback<Boolean> callback) {
        callback.onResult(!undoList.isEmpty());
    }

    public void requestCanRedo(ResultCallback<Boolean> callback) {
        callback.onResult(!redoList.isEmpty());
    }

    public void requestText(ResultCallback<String> callback) {
        callback.onResult(getText().toString());
    }

    /** Answers the text from start to end, cut to the text's length. */
    public void requestTextRange(int start, int end, ResultCallback<String> callback) {
        callback.onResult(getText().subSequence(Math.min(start, length()), Math.min(end, length())).toString());
    }

    public void requestSelectedText(ResultCallback<String> callback) {
        int start = Math.min(getSelectionStart(), getSelectionEnd());
        int end = Math.max(getSelectionStart(), getSelectionEnd());
        callback.onResult(getText().subSequence(start, end).toString());
    }

    /** Answers the cursor's line and column, both from 1. */
    public void requestCursor(ResultCallback<Integer[]> callback) {
        int offset = Math.max(getSelectionStart(), 0);
        String before = getText().subSequence(0, offset).toString();
        int line = before.split("\n", -1).length;
        callback.onResult(new Integer[]{line, offset - before.lastIndexOf('\n')});
    }

    public boolean isTextSelected() {
        return getSelectionStart() != getSelectionEnd();
    }

    public void clearSelection() {
        setSelection(getSelectionEnd());
    }

    public boolean copySelection() {
        return onTextContextMenuItem(android.R.id.copy);
    }

    public boolean cutSelection() {
        return onTextContextMenuItem(android.R.id.cut);
    }

    public boolean pasteText() {
        return onTextContextMenuItem(android.R.id.paste);
    }

    public boolean selectAllText() {
        selectAll();
        return true;
    }

    /** Runs an editor command by its name: "selectAll" selects the whole text. */
    public void executeCommand(frames.EditorCommand command) {
        if ("selectAll".equals(command.name)) {
            selectAllText();
        }
    }

    /** Puts text in place of the selection; with select set, the new text stays selected. */
    public void insertText(CharSequence text, boolean select) {
        int start = Math.max(Math.min(getSelectionStart(), getSelectionEnd()), 0);
        getText().replace(start, Math.max(getSelectionStart(), getSelectionEnd()), text);
        if (select)
            setSelection(start, start + text.length());
    }

    /** Repeats the selection after itself, or the cursor's line below it when nothing is selected. */
    public void duplicate() {
        String text = getText().toString();
        int start = Math.min(getSelectionStart(), getSelectionEnd());
        int end = Math.max(getSelectionStart(), getSelectionEnd());
        if (start == end) {
            start = text.lastIndexOf('\n', start - 1) + 1;
            end = text.indexOf('\n', end);
            if (end < 0)
                end = text.length();
            getText().insert(end, "\n" + text.substring(start, end));
        } else {
            getText().insert(end, text.substring(start, end));
        }
    }

    /** Writes every line break as wrapChar ("\n", "\r\n" or "\r"). */
    public void convertWrapChar(String wrapChar) {
        String text = getText().toString();
        String converted = text.replaceAll("\r\n|\r|\n", wrapChar);
        if (!converted.equals(text))
            getText().replace(0, text.length(), converted);
    }

    private void jumpTo(int offset) {
        backList.add(getSelectionStart());
        forwardList.clear();
        setSelection(Math.min(offset, length()));
    }

    /** Puts the cursor at the start of a line, counted from 1. */
    public void gotoLine(int line) {
        String text = getText().toString();
        int offset = 0;
        for (int i = 1; i < line && offset >= 0; i++) {
            offset = text.indexOf('\n', offset);
            offset = offset < 0 ? -1 : offset + 1;
        }
        jumpTo(offset < 0 ? text.length() : offset);
    }

    public void gotoTop() {
        jumpTo(0);
    }

    public void gotoEnd() {
        jumpTo(length());
    }

    public void back() {
        if (backList.isEmpty())
            return;
        forwardList.add(getSelectionStart());
        setSelection(Math.min(backList.remove(backList.size() - 1), length()));
    }

    public void forward() {
        if (forwardList.isEmpty())
            return;
        backList.add(getSelectionStart());
        setSelection(Math.min(forwardList.remove(forwardList.size() - 1), length()));
    }

    public void restoreScroll(int x, int y) {
        scrollTo(x, y);
    }

    public void refresh() {
        invalidate();
    }

    public void enableHighlight(Boolean enable) {
        highlight = enable;
    }

    public void setMode(String rule) {
        mode = rule;
    }

    public void setModeName(String name) {
        modeName = name;
    }

    public String getModeName() {
        return modeName;
    }

    public void showSoftInput() {
        requestFocus();
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this, 0);
    }

    public void hideSoftInput() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
    }
}
