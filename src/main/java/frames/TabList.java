package frames;

import com.rennenia.editor.v2.ui.EditorTab;

import java.util.ArrayList;

/** A copy of the editor's list of tabs at one moment. */
public class TabList {
    public final ArrayList<EditorTab> tabs;

    public TabList(ArrayList<EditorTab> tabs) {
        this.tabs = tabs;
    }
}
