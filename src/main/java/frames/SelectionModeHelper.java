/*
 * The main screen's selection bar (TaggedHolder's action mode callback): its views, the counts it
 * shows and the action mode it runs in.
 */
package frames;

import android.view.ActionMode;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvinex.filemanager.MainActivity;

public final class SelectionModeHelper {
    public final MainActivity activity;
    public View selectAllView;
    public View selectNoneView;
    public TextView selectedInfoView;
    public ImageView intervalButton;
    public int selectedCount;
    public int totalCount;
    public ActionMode actionMode;
    /** Set when the bar closes while the selection is to stay. */
    public boolean keepSelection;

    public SelectionModeHelper(MainActivity activity) {
        this.activity = activity;
    }

    /** Counts the page's selection again, redraws the page and lets the bar show the counts. */
    public void update(BaseFileFragment page) {
        selectedCount = page.selectedItems.size();
        totalCount = page.entries.size();
        activity.refreshSelection();
        if (actionMode != null) {
            actionMode.invalidate();
        }
    }
}
