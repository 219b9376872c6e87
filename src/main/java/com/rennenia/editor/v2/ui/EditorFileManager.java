package com.rennenia.editor.v2.ui;

import android.content.Context;
import android.widget.Toast;

import com.rennenia.editor.v2.io.PageInfo;

import frames.SaveCallback;
import frames.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;

/**
 * Reads a tab's file into its edit area in the tab's encoding and writes the text back in that
 * encoding. The text as last read or written tells whether the tab is modified.
 */
public class EditorFileManager {
    private final Context context;
    private final EditorTab tab;
    private File file;
    private String encoding = "UTF-8";
    private PageInfo pageInfo;
    private String savedText = "";

    public EditorFileManager(Context context, EditorTab tab) {
        this.context = context;
        this.tab = tab;
    }

    public void openFile(File file, String encoding, int page) {
        this.file = file;
        if (encoding != null)
            this.encoding = encoding;
        tab.onLoadStarted();
        try {
            savedText = new String(Files.readAllBytes(file.toPath()), Charset.forName(this.encoding));
            tab.editArea.loadText(file, savedText, pageInfo);
        } catch (IOException | IllegalArgumentException e) {
            ToastUtils.show(context, String.valueOf(e.getMessage()), Toast.LENGTH_LONG);
        }
        tab.onLoadFinished();
    }

    public void openFileAtPage(File file, String encoding, PageInfo pageInfo) {
        this.pageInfo = pageInfo;
        openFile(file, encoding, (int) pageInfo.currentPage());
    }

    public void reload() {
        openFile(file, encoding, 0);
    }

    /** Writes the text to the tab's file; a tab without a file reports a failed save. The title
     * shows the tab's file after the callback. */
    public void save(boolean isCluster, SaveCallback callback) {
        boolean saved = false;
        if (file != null) {
            String text = tab.editArea.getText().toString();
            try {
                byte[] bytes = text.getBytes(Charset.forName(encoding));
                try (OutputStream out = new FileOutputStream(file)) {
                    out.write(bytes);
                }
                savedText = text;
                saved = true;
            } catch (IOException | IllegalArgumentException e) {
                ToastUtils.show(context, String.valueOf(e.getMessage()), Toast.LENGTH_LONG);
            }
        }
        if (callback != null)
            callback.onSaved(file, saved);
        tab.refreshTitle();
    }

    /** Writes the text to another file in another encoding; the tab keeps its file if that fails. */
    public void saveAs(File file, String encoding, SaveCallback callback) {
        File oldFile = this.file;
        String oldEncoding = this.encoding;
        this.file = file;
        this.encoding = encoding;
        save(false, (saved, success) -> {
            if (!success) {
                this.file = oldFile;
                this.encoding = oldEncoding;
            }
            if (callback != null)
                callback.onSaved(saved, success);
        });
    }

    public void refresh() {
        tab.refreshTitle();
    }

    /** True when the text differs from the text as last read or written. */
    public boolean isReady() {
        return tab.editArea != null && !savedText.contentEquals(tab.editArea.getText());
    }

    void copyStateTo(EditorTab.EditorState state) {
        state.file = file;
        state.encoding = encoding;
        state.pageInfo = pageInfo;
        if (file == null && tab.editArea != null)
            state.text = tab.editArea.getText().toString();
        if (tab.editArea != null) {
            state.scrollX = tab.editArea.getScrollX();
            state.scrollY = tab.editArea.getScrollY();
        }
    }

    public File getFile() {
        return file;
    }

    public String getFilePath() {
        return file == null ? null : file.getPath();
    }

    public String getEncoding() {
        return encoding;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    /** The number of lines of the text as last read or written. */
    public int getLineCount() {
        return savedText.split("\n", -1).length;
    }
}
