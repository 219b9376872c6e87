package frames;

import com.rennenia.editor.v2.ui.EditorTab;
import com.rennenia.editor.v2.ui.NoteEditorActivity;

/** Keeps the editor's title and status line in step with its tabs. */
public class TabManager {
    private final NoteEditorActivity activity;

    public TabManager(NoteEditorActivity activity) {
        this.activity = activity;
    }

    /** Shows the tab's title and state when it is the tab on screen. */
    public void refreshTab(int index) {
        EditorTab tab = activity.getAdapter().getCurrentPage();
        if (tab != null && activity.getAdapter().getPage(index) == tab)
            tab.updateStatusBar(activity);
    }

    /** After a tab closed, shows the tab that is now on screen. */
    public void onPageRemoved(int index, Object unused) {
        EditorTab tab = activity.getAdapter().getCurrentPage();
        if (tab != null)
            tab.updateStatusBar(activity);
    }

    /** Closes a tab, after the save dialog when it holds edits; removePage drops it from the list. */
    public boolean closeTab(int index, ProgressCallback callback, boolean removePage) {
        return activity.getAdapter().requestClose(index, callback, removePage);
    }
}
