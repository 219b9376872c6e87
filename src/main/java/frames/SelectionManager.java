/*
 * The main screen's selection, which a page's binder reaches (ViewBinder.selectionManager).
 */
package frames;

import com.selvinex.filemanager.MainActivity;

public final class SelectionManager {
    public final MainActivity activity;

    public SelectionManager(MainActivity activity) {
        this.activity = activity;
    }
}
