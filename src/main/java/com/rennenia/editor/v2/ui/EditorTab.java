/*
 * Binds one editor tab's saved state to an EditorView. A tab is built from an index plus either a
 * file (with encoding, page and scroll) or raw text. attach() then wires the edit area and starts
 * loading through an EditorFileManager. The active flag, cleared while a load runs, gates both
 * content-change refreshes and the modified check. updateButtons and updateStatusBar push
 * undo/redo/save state, title, page and encoding into the NoteEditorActivity the context must be.
 * Commands and selection-bar actions go through executeCommand or handleMenuItem, and saveState
 * copies controller state back into the Parcelable EditorState.
 */
package com.rennenia.editor.v2.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.rennenia.editor.v2.R;
import com.rennenia.editor.v2.common.Command;
import com.rennenia.editor.v2.io.PageInfo;
import com.rennenia.editor.v2.view.EditorView;
import com.rennenia.editor.v2.widget.text.EditAreaView;

import frames.AnchorPopup;
import frames.AnchoredPopupMenu;
import frames.AppDialog;
import frames.DisplayUtils;
import frames.FileInfoDialog;
import frames.DrawableUtils;
import frames.EditAreaListener;
import frames.EditorViewListener;
import frames.FindPanel;
import frames.MenuItemInfo;
import frames.ModeProvider;
import frames.PagePickerDialog;
import frames.Preferences;
import frames.ResultCallback;
import frames.SaveCallback;
import frames.StateRestorer;
import frames.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EditorTab implements EditAreaListener, EditorViewListener {
    /**
     * Shared by every tab; when true, saveState skips the orientation comparison and the reload it
     * can trigger.
     */
    private static boolean skipOrientation;
    private Context context;
    private EditorView editorView;
    public EditAreaView editArea;
    private EditorState state;
    private EditorFileManager controller;
    /**
     * False between onLoadStarted and onLoadFinished; while false, content changes don't refresh
     * the buttons and isModified reports false.
     */
    private boolean active = true;
    /**
     * Orientation captured at attach and updated by saveState, which compares against it to decide
     * whether to reload.
     */
    private int orientation;
    /**
     * Keeps scheduleFinish from showing a second page-hint popup until the popup's dismissal
     * callback clears it.
     */
    private boolean finishPending = false;

    /**
     * Tab for text without a file. The text is stored as a String so it can be parcelled, and
     * initEditor loads it only if it is non-empty. path is used only as the display name.
     */
    public EditorTab(int index, String path, CharSequence text) {
        state = new EditorState();
        state.index = index;
        state.text = text == null ? null : text.toString();
        state.fileName = path;
    }

    /**
     * Tab for a file: the file's name becomes the title, and a non-null pageInfo makes initEditor
     * open at that page instead of from the start.
     */
    public EditorTab(int index, @Nullable File file, @Nullable PageInfo pageInfo, int scrollX, int scrollY, String encoding) {
        state = new EditorState();
        state.index = index;
        state.file = file;
        state.encoding = encoding;
        state.scrollX = scrollX;
        state.scrollY = scrollY;
        if (file != null) {
            state.fileName = file.getName();
        }

        state.pageInfo = pageInfo;
    }

    /**
     * Restores a tab from an EditorState such as the one returned by saveState.
     */
    public EditorTab(EditorState editorState) {
        this.state = editorState;
    }

    /**
     * Pages are 1-based in the picker and 0-based for openFile, so choosing page 3 reopens the
     * current file at index 2 in its current encoding.
     */
    private void goToPage(int page) {
        if (controller == null)
            return;
        controller.openFile(controller.getFile(), controller.getEncoding(), page - 1);
    }

    /**
     * The chosen page is reported to goToPage; anchorView is not passed to the dialog.
     */
    private void showPagePicker(int totalPage, int focusOnPage, View anchorView) {
        PagePickerDialog layoutHolder = new PagePickerDialog(context, totalPage, focusOnPage, this::goToPage);
        layoutHolder.show();
    }

    /**
     * Target of the delayed post in updateStatusBar.
     */
    private void postFinish(NoteEditorActivity noteEditorActivity) {
        scheduleFinish(noteEditorActivity);
    }

    private void clearFinishPending() {
        finishPending = false;
    }

    /**
     * Menu states use 0 when the action applies and 2 otherwise. Undo and redo start at 2 and
     * switch to 0 only when the asynchronous edit-area query answers true; a null answer counts as
     * false. The tab entry is refreshed last so its label follows the modified state. Requires
     * context to be a NoteEditorActivity.
     */
    private void updateButtons() {
        NoteEditorActivity activity = (NoteEditorActivity) context;
        activity.setMenuItemState(R.id.menu_save, isModified() ? 0 : 2);
        activity.setMenuItemState(R.id.menu_redo, 2);
        activity.setMenuItemState(R.id.menu_undo, 2);
        if (editArea != null) {
            editArea.requestCanRedo(new ResultCallback<Boolean>() {
                @Override
                public void onResult(Boolean canRedo) {
                    if (canRedo == null)
                        canRedo = false;
                    activity.setMenuItemState(R.id.menu_redo, canRedo ? 0 : 2);
                }
            });
            editArea.requestCanUndo(new ResultCallback<Boolean>() {
                @Override
                public void onResult(Boolean canUndo) {
                    if (canUndo == null)
                        canUndo = false;
                    activity.setMenuItemState(R.id.menu_undo, canUndo ? 0 : 2);
                }
            });
        }
        ((NoteEditorActivity) context).getTabManager().refreshTab(state.index);
    }

    /**
     * Tabs without a file only get a toast. If the document reports ready, the user must confirm
     * before the file is reopened from offset 0 in the new encoding. Otherwise it is reopened
     * immediately with no dialog.
     */
    private void reloadWithEncoding(String encoding) {
        File file = controller.getFile();
        if (file == null) {
            ToastUtils.show(context, R.string.root_directory_can_not_use);
            return;
        }

        if (controller.isReady()) {
            new AppDialog.Builder(context)
                    .title(R.string.warning)
                    .content(R.string.confirm_reopen_docs)
                    .negativeText(R.string.cancel)
                    .positiveText(R.string.ok)
                    .onButtonClick(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            controller.openFile(file, encoding, 0);
                        }
                    }).show();
            return;
        }

        controller.openFile(file, encoding, 0);
    }

    public static void setSkipOrientation(boolean should) {
        skipOrientation = should;
    }

    /**
     * Skips finishing or destroyed activities, because this runs from a delayed post that may fire
     * after the activity is gone.
     */
    private void scheduleFinish(NoteEditorActivity noteEditorActivity) {
        if (finishPending)
            return;
        if (noteEditorActivity.isFinishing() || noteEditorActivity.isDestroyed())
            return;

        finishPending = true;
        AnchorPopup anchorPopup = new AnchorPopup(noteEditorActivity);
        anchorPopup.show(noteEditorActivity.pageIndicator, this::clearFinishPending);
    }

    /**
     * Requires attach to have run, since editArea is set there.
     */
    public boolean hasContent() {
        return editArea.hasContent();
    }

    @SuppressLint("SetTextI18n")
    public void updateStatusBar(final NoteEditorActivity noteEditorActivity) {
        if (noteEditorActivity == null) {
            return;
        }

        boolean isMultipage = false;
        String page = "";

        if (controller != null) {
            if (controller.getPageInfo() != null && controller.getPageInfo().getCatalog() != null && controller.getPageInfo().getCatalog().getTotalPage() > 1)
                isMultipage = true;

            if (isMultipage) {
                final PageInfo.Catalog catalog = controller.getPageInfo().getCatalog();
                if (catalog == null)
                    return;

                final int totalPage = (int) catalog.getTotalPage();
                final int focusOnPage = (int) controller.getPageInfo().currentPage() + 1;
                // Returning here leaves the title and status unchanged; a zero total or a focus
                // page of 0 (currentPage of -1) yields no usable label.
                if (totalPage == 0 || focusOnPage == 0)
                    return;
                page = "(" + focusOnPage + "/" + totalPage + ") ";
                noteEditorActivity.titleBar.setOnClickListener(view -> showPagePicker(totalPage, focusOnPage, view));
                noteEditorActivity.pageIndicator.setVisibility(View.VISIBLE);
                if (Preferences.getInstance(noteEditorActivity).isPageHintEnabled()) {
                    noteEditorActivity.pageIndicator.postDelayed(() -> postFinish(noteEditorActivity), 200);
                }
            } else {
                noteEditorActivity.titleBar.setOnClickListener(null);
                noteEditorActivity.pageIndicator.setVisibility(View.INVISIBLE);
            }
        }
        // 标题
        String title = String.format("%s%s ", isModified() ? "*" : "", getFileName());
        if (!page.isEmpty()) {
            noteEditorActivity.pageView.setVisibility(View.VISIBLE);
            noteEditorActivity.pageView.setText(" |  " + page);
        } else {
            noteEditorActivity.pageView.setVisibility(View.INVISIBLE);
        }
        noteEditorActivity.titleView.setText(title);
        noteEditorActivity.statusView.setText(String.format("\t  %s \t %s", controller == null ? "UTF-8" : controller.getEncoding(), getModeName()));
    }

    /**
     * Uses the open file's name when there is one, keeping the constructor's name for text-only
     * tabs, then refreshes the buttons and the tab entry.
     */
    void refreshTitle() {
        File file = controller.getFile();
        if (file != null) {
            state.fileName = file.getName();
        }
        updateButtons();
    }

    /**
     * Re-enables the tab after a load. The scroll restore is posted with a 50 ms delay rather than
     * applied inline, and a saved position of 0,0 skips it.
     */
    public void onLoadFinished() {
        editorView.setLoading(false);
        editArea.setEnabled(true);
        refreshTitle();
        active = true;

        // 恢复滚动位置
        if (state.scrollX > 0 || state.scrollY > 0)
            editorView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    editArea.restoreScroll(state.scrollX, state.scrollY);
                }
            }, 50);
    }

    /**
     * Counterpart of onLoadFinished: it blocks editing and marks the tab inactive so content
     * events during the load don't touch the menu.
     */
    public void onLoadStarted() {
        active = false;
        editArea.setEnabled(false);
        editorView.setLoading(true);
    }

    /**
     * Returns the tab's own EditorState after the controller copies its current values into it, so
     * the same object is updated each time. With auto-reload on, an active tab that has a file and
     * no skip flag compares orientations. A change only records the new orientation; an unchanged
     * orientation makes the controller reload the file.
     */
    public Parcelable saveState() {
        EditorState editorState = this.state;
        if (controller != null) {
            controller.copyStateTo(editorState);
        }

        if (active && !skipOrientation && controller != null) {
            if (controller.getFile() != null) {
                if (Preferences.getInstance(context).isAutoReload()) {
                    int curOrientation = context.getResources().getConfiguration().orientation;
                    if (orientation != curOrientation) {
                        orientation = curOrientation;
                    } else { // 方向未变时重新加载
                        controller.reload();
                    }
                }
            }
        }
        return editorState;
    }

    public void refreshEditArea() {
        editArea.refresh();
    }

    /**
     * Does nothing before attach; a null encoding keeps the document's current one.
     */
    public void saveToFile(File file, String encoding, SaveCallback saveResultCallback) {
        if (controller == null)
            return;
        if (encoding == null)
            encoding = controller.getEncoding();
        controller.saveAs(file, encoding, saveResultCallback);
    }

    /**
     * Must run before most other methods, since it sets the context, editArea and controller they
     * use; the context must be a NoteEditorActivity for the casts elsewhere.
     */
    public void attach(EditorView editorView) {
        context = editorView.getContext();
        this.editorView = editorView;
        editArea = editorView.getEditAreaView();
        orientation = context.getResources().getConfiguration().orientation;

        editorView.setVisibilityChangedListener(this);

        initEditor();
    }

    /**
     * Runs once per tab: once a controller exists, later attaches skip reloading. A file opens at
     * its saved page or from offset 0; otherwise non-empty saved text is loaded. The edit listener
     * is registered after loading starts, and saved edit-area state is restored last.
     */
    private void initEditor() {
        if (controller != null)
            return;

        controller = new EditorFileManager(context, this);
        editArea.setReadOnly(Preferences.getInstance(context).isReadOnly());
        editArea.setCustomSelectionActionModeCallback(new ActionCallback());
        if (state.file != null) {
            if (state.pageInfo != null) {
                controller.openFileAtPage(state.file, state.encoding, state.pageInfo);
            } else {
                controller.openFile(state.file, state.encoding, 0);
            }
        } else {
            if (!TextUtils.isEmpty(state.text)) {
                editArea.loadText(null, state.text, null);
            }
        }
        editArea.setEditListener(this);

        refreshTitle();
        if (state.editAreaState != null) {
            StateRestorer.restore(state.editAreaState, this);
        }
    }

    /**
     * Does nothing if the tab was never attached.
     */
    public void detach() {
        if (editorView == null)
            return;

        editorView.unbind();
    }

    /**
     * The callback ignores the requested first 50 characters; it records the path and encoding as
     * a recent file once the request answers.
     */
    public void addToRecent() {
        editArea.requestTextRange(0, 50, new ResultCallback<String>() {
            @Override
            public void onResult(String firstLineText) {
                getActivity().addRecentFile(controller.getFilePath(), controller.getEncoding());
            }
        });
    }

    @Override
    public void onContentChanged() {
        // Ignored while a load is in progress.
        if (!active) {
            return;
        }
        updateButtons();
    }

    @Override
    public void onVisibilityChanged(int status) {
        // Refreshes only when the view becomes visible, so a tab brought forward shows its own
        // undo, redo and save state.
        if (status != View.VISIBLE) {
            return;
        }
        updateButtons();
    }

    /**
     * Returns false only when no edit area is attached. Cut, paste, copy and select-all return the
     * edit area's own result; every other command returns true. Read-only mode is read once per
     * call and blocks the editing commands with a toast.
     */
    public boolean executeCommand(Command command) {
        if (editArea == null)
            return false;
        boolean isReadOnly = Preferences.getInstance(context).isReadOnly();
        switch (command.what) {
            case READONLY_MODE:
                // Reads the preference again, applies it to the edit area and rebuilds the
                // activity menu.
                boolean readonly = Preferences.getInstance(context).isReadOnly();
                editArea.setReadOnly(readonly);
                ((NoteEditorActivity) context).refreshMenu();
                break;
            case SAVE:
                // The is_cluster arg defaults to false, and data must be a SaveCallback.
                controller.save(command.args.getBoolean("is_cluster", false), (SaveCallback) command.data);
                break;
            case SAVE_AS:
                controller.refresh();
                break;
            case INSERT_TEXT:
                if (isReadOnly) {
                    ToastUtils.show(context, R.string.readonly_mode);
                } else {
                    editArea.insertText((CharSequence) command.data, false);
                }
                break;
            case UNDO:
                if (isReadOnly) {
                    ToastUtils.show(context, R.string.readonly_mode);
                } else {
                    editArea.undo();
                }
                break;
            case REDO:
                if (isReadOnly) {
                    ToastUtils.show(context, R.string.readonly_mode);
                } else {
                    editArea.redo();
                }
                break;
            // In read-only mode a cut falls back to copying the selection.
            case CUT:
                if (isReadOnly) {
                    ToastUtils.show(context, R.string.readonly_mode);
                    return editArea.copySelection();
                } else {
                    return editArea.cutSelection();
                }
            // In read-only mode paste falls back to selecting all text and returns that result.
            case PASTE:
                if (isReadOnly) {
                    ToastUtils.show(context, R.string.readonly_mode);
                    return editArea.selectAllText();
                } else {
                    return editArea.pasteText();
                }

            case COPY:
                return editArea.copySelection();
            case SELECT_ALL:
                return editArea.selectAllText();
            case ENABLE_HIGHLIGHT:
                editArea.enableHighlight((Boolean) command.data);
                ((NoteEditorActivity) context).refreshMenu();
                break;
            case SHOW_SOFT_INPUT:
                editArea.showSoftInput();
                break;
            case HIDE_SOFT_INPUT:
                editArea.hideSoftInput();
                break;
            case FIND:
                FindPanel.show(this);
                break;
            case CHANGE_MODE:
                // data must be a ModeProvider.Mode; both its rule and its name go to the edit
                // area, so getModeName and the status bar reflect the change.
                ModeProvider.Mode md = (ModeProvider.Mode) command.data;
                editArea.setMode(md.rule);
                editArea.setModeName(md.name);
                break;
            case CONVERT_WRAP_CHAR:
                if (isReadOnly) {
                    ToastUtils.show(context, R.string.readonly_mode);
                } else {
                    editArea.convertWrapChar((String) command.data);
                }
                break;
            case GOTO_LINE:
                editArea.gotoLine(command.args.getInt("line"));
                break;
            case GOTO_TOP:
                editArea.gotoTop();
                break;
            case GOTO_END:
                editArea.gotoEnd();
                break;
            case DOC_INFO:
                // Fetches the whole text asynchronously, then shows it with the controller and
                // path in the file info dialog.
                editArea.requestText(new ResultCallback<String>() {

                    @Override
                    public void onResult(String nodeName) {
                        FileInfoDialog builder = new FileInfoDialog(context);
                        builder.setDocument(controller);
                        builder.setText(nodeName);
                        builder.setPath(controller.getFilePath());
                        builder.show();
                    }
                });
                break;
            case RELOAD_WITH_ENCODING:
                reloadWithEncoding((String) command.data);
                break;
            case FORWARD:
                editArea.forward();
                break;
            case BACK:
                editArea.back();
                break;
            case DUPLICATION:
                if (isReadOnly) {
                    ToastUtils.show(context, R.string.readonly_mode);
                } else {
                    editArea.duplicate();
                }
                break;
        }
        return true;
    }

    public Context getContext() {
        return context;
    }

    public String getEncoding() {
        return controller == null ? null : controller.getEncoding();
    }

    public NoteEditorActivity getActivity() {
        return (NoteEditorActivity) context;
    }

    public String getModeName() {
        if (editArea == null)
            return "";
        return editArea.getModeName();
    }

    public EditorFileManager getDocument() {
        return controller;
    }

    /**
     * Before attach there is no controller, so the path comes from the file held in the saved
     * state.
     */
    public String getFilePath() {
        return controller == null ? (state.file == null ? null : state.file.getPath()) : controller.getFilePath();
    }

    public void requestText(ResultCallback<String> callback) {
        editArea.requestText(callback);
    }

    public void requestSelection(ResultCallback<String> callback) {
        editArea.requestSelectedText(callback);
    }

    public String getFileName() {
        return state.fileName;
    }

    /**
     * False before attach or during a load; otherwise the controller's ready flag decides. This
     * drives the save button state and the title's "*" prefix.
     */
    public boolean isModified() {
        if (controller == null)
            return false;

        if (!active)
            return false;

        return controller.isReady();
    }

    /**
     * Parcelable snapshot of a tab. The reads in the Parcel constructor must follow
     * writeToParcel's field order exactly, since a parcel is read sequentially. File and PageInfo
     * go through Java serialization, and editAreaState is written as a nested Parcelable.
     */
    public static class EditorState implements Parcelable {
        public static final Creator<EditorState> CREATOR = new Creator<EditorState>() {
            @Override
            public EditorState createFromParcel(Parcel in) {
                return new EditorState(in);
            }

            @Override
            public EditorState[] newArray(int size) {
                return new EditorState[size];
            }
        };
        int index;
        String fileName;
        File file;
        String encoding;
        String text;

        boolean loaded;

        File tempFile;
        Parcelable editAreaState;
        PageInfo pageInfo;
        int scrollX;
        int scrollY;

        public EditorState() {
        }

        protected EditorState(Parcel in) {
            index = in.readInt();
            file = (File) in.readSerializable();
            fileName = in.readString();
            encoding = in.readString();
            text = in.readString();
            loaded = in.readByte() != 0;
            tempFile = (File) in.readSerializable();
            // Uses this class's loader to unparcel the nested edit-area state.
            editAreaState = in.readParcelable(EditorState.class.getClassLoader());
            pageInfo = (PageInfo) in.readSerializable();
            scrollX = in.readInt();
            scrollY = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(index);
            dest.writeSerializable(file);
            dest.writeString(fileName);
            dest.writeString(encoding);
            dest.writeString(text);
            dest.writeByte((byte) (loaded ? 1 : 0));
            dest.writeSerializable(tempFile);
            dest.writeParcelable(editAreaState, flags);
            dest.writeSerializable(pageInfo);
            dest.writeInt(scrollX);
            dest.writeInt(scrollY);
        }

    }

    /**
     * Selection action mode whose menu is replaced by the custom bar from buildActionMenu.
     * onPrepareActionMode returns false to report no menu update, and item clicks route to
     * handleMenuItem.
     */
    private class ActionCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            buildActionMenu(mode, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return handleMenuItem(item.getItemId());
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {

        }
    }

    /**
     * Null or empty lists show nothing. Every item uses group 0 and order 0, so items keep list
     * order. The result of handleMenuItem is ignored and every click is reported as handled.
     */
    private void showPopupMenu(Context context, View anchorView, List<MenuItemInfo> popupMenuList) {
        if (popupMenuList == null || popupMenuList.size() <= 0) {
            return;
        }

        AnchoredPopupMenu pop = new AnchoredPopupMenu(context, anchorView, 5, false);
        Menu menu = pop.getMenu();
        for (MenuItemInfo item : popupMenuList) {
            menu.add(0, item.getId(), 0, item.getTitleRes());
        }

        pop.setOnMenuItemClickListener(new AnchoredPopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                handleMenuItem(item.getItemId());
                return true;
            }
        });
        pop.show();
    }

    /**
     * Returns true for find, case changes and duplicate, and false for any other id so the action
     * mode treats it as unhandled.
     */
    private boolean handleMenuItem(int itemId) {
        if (itemId == R.id.action_find) {
            executeCommand(new Command(Command.CommandEnum.FIND));
        } else if (itemId == R.id.action_uppercase || itemId == R.id.action_lowercase) {
            changeCase(itemId);
        } else if (itemId == R.id.action_duplicate) {
            editArea.duplicate();
        } else {
            return false;
        }
        return true;
    }

    /**
     * Does nothing without a selection. The selected text is fetched asynchronously and inserted
     * in its upper- or lower-case form using the default locale; for example, "Foo" becomes "FOO"
     * for action_uppercase.
     */
    private void changeCase(final int td) {
        if (editArea == null || !editArea.isTextSelected()) {
            return;
        }

        editArea.requestSelectedText(new ResultCallback<String>() {
            @Override
            public void onResult(String selectedText) {
                String newText = (td == R.id.action_uppercase ? selectedText.toUpperCase() : selectedText.toLowerCase());
                editArea.insertText(newText, true);
            }
        });
    }

    /**
     * Builds the selection bar inside a LinearLayout sized to the screen width and 75 dp high.
     * Exit, copy, select-all and paste are always wired; copy is disabled without a selection and
     * paste in read-only mode. Cut appears only with a selection in writable mode, and search only
     * with a selection. The more button appears only when its popup list has items.
     */
    private void buildActionMenu(ActionMode mode, Menu menu) {
        if (editArea == null) {
            return;
        }
        menu.clear();
        final boolean isReadOnly = Preferences.getInstance(context).isReadOnly();
        final boolean hasSelected = editArea.isTextSelected();
        final Resources resources = context.getResources();

        // 自定义
        LinearLayout customSelectionActionView = new LinearLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Replaces the specs offered by the action mode with exact sizes, so the bar's
                // size does not depend on the space the mode gives it.
                super.onMeasure(
                        MeasureSpec.makeMeasureSpec(DisplayUtils.getScreenWidth(context), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(DisplayUtils.dpToPx(context, 75), MeasureSpec.EXACTLY)
                );
            }
        };
        LayoutInflater mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.selection_action_bar, customSelectionActionView);
        // 自定义actionMode
        mode.setCustomView(customSelectionActionView);
        // 选择文本退出
        customSelectionActionView.findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mode.finish();
                // Reads the field once so the null check and the call use the same reference.
                final EditAreaView editAreaView = editArea;
                if (editAreaView != null)
                    editAreaView.clearSelection();
            }
        });
        ImageView selectAllImg = customSelectionActionView.findViewById(R.id.iv_exit);
        selectAllImg.setImageDrawable(DrawableUtils.getTintedDrawable(resources, R.drawable.ic_exit));

        // 复制按钮
        View copyView = customSelectionActionView.findViewById(R.id.btn_copy);
        copyView.setVisibility(View.VISIBLE);
        copyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editArea.copySelection();
            }
        });

        // 复制按钮颜色
        ImageView copyImg = customSelectionActionView.findViewById(R.id.iv_copy);
        copyImg.setImageDrawable(DrawableUtils.getTintedDrawable(resources, R.drawable.ic_copy));

        // 没有选择文字，复制按钮变为不可点击
        if (!hasSelected) {
            copyView.setEnabled(false);
            copyImg.setImageDrawable(DrawableUtils.getDisabledDrawable(copyImg.getDrawable()));
        }

        final ImageView toggleSelectionImg = customSelectionActionView.findViewById(R.id.iv_select_all);
        toggleSelectionImg.setImageDrawable(DrawableUtils.getTintedDrawable(resources, R.drawable.ic_select_all));

        final View toggleSelectionView = customSelectionActionView.findViewById(R.id.btn_select_all);
        toggleSelectionView.setOnClickListener(new View.OnClickListener() {
            // Toggle state belongs to this bar instance and starts off on each rebuild, so the
            // first tap selects all and the next clears the selection, swapping the icon each
            // time.
            boolean mOn = false;

            @Override
            public void onClick(View view) {
                if (!mOn) {
                    editArea.selectAllText();
                    toggleSelectionImg.setImageDrawable(DrawableUtils.getTintedDrawable(resources, R.drawable.ic_select_all_checked));
                } else {
                    editArea.clearSelection();
                    toggleSelectionImg.setImageDrawable(DrawableUtils.getTintedDrawable(resources, R.drawable.ic_select_all));
                }
                mOn = !mOn;
            }
        });

        // 没选择文字，只显示粘贴和选取
        if (!hasSelected) {
            // Without a selection, select-all and copy end up sharing one params object with a 12
            // dp right margin.
            LinearLayout.LayoutParams lpCopy = (LinearLayout.LayoutParams) toggleSelectionView.getLayoutParams();
            lpCopy.setMargins(0, 0, DisplayUtils.dpToPx(context, 12), 0);
            toggleSelectionView.setLayoutParams(lpCopy);
            copyView.setLayoutParams(lpCopy);
        }

        // 粘贴按钮
        final View pasteView = customSelectionActionView.findViewById(R.id.btn_paste);
        pasteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editArea.pasteText();
                // Paste also ends the action mode and clears any selection after inserting.
                mode.finish();
                final EditAreaView editAreaView = editArea;
                if (editAreaView != null)
                    editAreaView.clearSelection();
            }
        });
        // 粘贴颜色
        ImageView pasteImg = customSelectionActionView.findViewById(R.id.iv_paste);
        pasteImg.setImageDrawable(DrawableUtils.getTintedDrawable(resources, R.drawable.ic_paste));

        // 只读模式下,粘贴变不能点击
        if (isReadOnly) {
            pasteView.setEnabled(false);
            pasteImg.setImageDrawable(DrawableUtils.getDisabledDrawable(pasteImg.getDrawable()));
        }

        // 选择文字且非只读，显示剪切按钮
        if (hasSelected && !isReadOnly) {
            // 剪切按钮
            View cutView = customSelectionActionView.findViewById(R.id.btn_cut);
            cutView.setVisibility(View.VISIBLE);
            cutView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    editArea.cutSelection();
                }
            });
            ImageView cutImg = customSelectionActionView.findViewById(R.id.iv_cut);
            cutImg.setImageDrawable(DrawableUtils.getTintedDrawable(resources, R.drawable.ic_cut));
        }

        if (hasSelected) {
            // 搜索按钮
            View searchOneView = customSelectionActionView.findViewById(R.id.btn_search);
            searchOneView.setVisibility(View.VISIBLE);
            searchOneView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    executeCommand(new Command(Command.CommandEnum.FIND));
                }
            });
            ImageView searchOneImg = customSelectionActionView.findViewById(R.id.iv_search);
            searchOneImg.setImageDrawable(DrawableUtils.getTintedDrawable(resources, R.drawable.ic_search));

            // 大小写
            final List<MenuItemInfo> popupMenuItems = new ArrayList<>();
            if (!isReadOnly) {
                popupMenuItems.add(new MenuItemInfo(R.id.action_uppercase, R.string.to_uppercase));
                popupMenuItems.add(new MenuItemInfo(R.id.action_lowercase, R.string.to_lowercase));
                if (hasSelected) {
                    popupMenuItems.add(new MenuItemInfo(R.id.action_duplicate, R.string.duplicate_selection));
                } else {
                    popupMenuItems.add(new MenuItemInfo(R.id.action_duplicate, R.string.duplicate_line));
                }
            }
            // The list stays empty in read-only mode, so the more button remains hidden there.
            if (popupMenuItems.size() > 0) {
                // 更多按钮
                final View closeView = customSelectionActionView.findViewById(R.id.btn_more);
                closeView.setVisibility(View.VISIBLE);
                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPopupMenu(context, closeView, popupMenuItems);
                    }
                });
                ImageView moreImg = customSelectionActionView.findViewById(R.id.iv_more);
                moreImg.setImageDrawable(DrawableUtils.getTintedDrawable(resources, R.drawable.ic_more));
            }
        }
    } // buildActionMenu

}
