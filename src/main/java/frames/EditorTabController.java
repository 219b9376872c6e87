package frames;

import com.rennenia.editor.v2.ui.NoteEditorActivity;

/** The editor's list of tabs in its side drawer: a picked row shows its tab. */
public class EditorTabController {
    public final NoteEditorActivity host;
    public final TabManager tabManager;

    public EditorTabController(NoteEditorActivity host) {
        this.host = host;
        this.tabManager = host.getTabManager();
    }

    public void onItemSelected(int position) {
        host.getPager().setCurrentItem(position, false);
    }
}
