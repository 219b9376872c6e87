/*
 * Handles the buttons of the save prompt for a modified tab, keeping the adapter, index, callback
 * and remove flag of the close request that opened it.
 */
package frames;

import android.content.DialogInterface;

import com.rennenia.editor.v2.common.Command;
import com.rennenia.editor.v2.ui.EditorTab;
import com.rennenia.editor.v2.ui.NoteEditorActivity;

class SaveDialogListener implements DialogInterface.OnClickListener {

    final EditorPagerAdapter pager;
    final int index;
    final ProgressCallback callback;
    final boolean removePage;
    final EditorTab tab;

    SaveDialogListener(EditorPagerAdapter adapter, int i, ProgressCallback cb, boolean removePage, EditorTab tab) {
        this.pager = adapter;
        this.index = i;
        this.callback = cb;
        this.removePage = removePage;
        this.tab = tab;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Saving runs as a SAVE command whose SaveDialogCallback closes the tab with these same
        // arguments once the save succeeds; a failed save leaves the tab open.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            Command cmd = new Command(Command.CommandEnum.SAVE);
            cmd.data = new SaveDialogCallback(this);
            NoteEditorActivity activity = (NoteEditorActivity) pager.context;
            int currentIndex = activity.getPager().getCurrentIndex();
            // Switches the pager to the prompted tab first when it is not the one shown.
            if (activity.getPager().getCount() != 0 && currentIndex != index)
                activity.getPager().setCurrentItem(index);
            activity.runCommand(cmd, tab);
            dialog.dismiss();
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            dialog.dismiss();
            pager.closePage(index, callback, removePage);
        } else {
            dialog.dismiss();
        }
    }
}
