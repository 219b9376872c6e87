package frames;

import android.os.Parcelable;

import com.rennenia.editor.v2.ui.EditorTab;

/** Gives a tab's edit area back the state it saved. */
public class StateRestorer {
    public static void restore(Parcelable state, EditorTab tab) {
        tab.editArea.onRestoreInstanceState(state);
    }
}
