/*
 * Handles clicks in an editor tab list, reading each view's Integer tag as the tab position. The
 * close icon closes that tab. Any other view closes an open start drawer and then selects that
 * tab.
 */
package frames;

import android.view.Gravity;
import android.view.View;

import com.esuper.file.explorer.R;
import com.rennenia.editor.v2.ui.NoteEditorActivity;
import com.rennenia.editor.v2.widget.TranslucentDrawerLayout;

public final class NoteEditorClickListener implements View.OnClickListener {
    public final EditorTabController controller;

    public NoteEditorClickListener(EditorTabController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        EditorTabController controller = this.controller;
        if (v.getId() == R.id.close_image_view) {
            int position = (Integer) v.getTag();
            controller.tabManager.closeTab(position, new TabCloseAction(controller, 4), true);
            return;
        }
        int position2 = ((Integer) v.getTag()).intValue();
        NoteEditorActivity activity2 = controller.host;
        View drawer = activity2.drawerLayout.findDrawerWithGravity(Gravity.START);
        // The null check covers a layout with no start drawer, and the drawer closes before the
        // tab is selected.
        if (drawer != null && activity2.drawerLayout.isDrawerOpen(drawer)) {
            activity2.drawerLayout.closeDrawer(Gravity.START);
        }
        controller.onItemSelected(position2);
    }
}
