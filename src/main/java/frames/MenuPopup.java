package frames;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupMenu;

import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.R;

/**
 * A popup of the main screen's toolbar (ToolbarActionListener: 0 the path popup, 1 and 2 the
 * view and sort popups): it starts from the sort mode and order stored for the shown folder, is
 * busy while it shows, and tells its listener when it closes.
 */
public class MenuPopup {
    public final MainActivity activity;
    public final boolean cloudPath;
    public final boolean compact;
    public final int type;
    public final DisplaySettings displaySettings = new DisplaySettings();
    public boolean busy;
    public PopupMenu.OnDismissListener listener;

    public MenuPopup(MainActivity activity, boolean cloudPath, boolean compact, int type) {
        this.activity = activity;
        this.cloudPath = cloudPath;
        this.compact = compact;
        this.type = type;
        BaseFileFragment fragment = activity.getCurrentFragment();
        if (fragment != null) {
            FolderDisplayConfig config = FolderDisplayStore.load(fragment.getRootPath());
            displaySettings.sortMode = config.sortMode;
            displaySettings.sortOrder = config.sortOrder;
        }
    }

    public void show() {
        View anchor = activity.findViewById(R.id.toolbar);
        PopupMenu menu = new PopupMenu(activity, anchor != null ? anchor : activity.getWindow().getDecorView(), Gravity.END);
        busy = true;
        menu.setOnDismissListener(popupMenu -> {
            busy = false;
            if (listener != null) {
                listener.onDismiss(popupMenu);
            }
        });
        menu.show();
    }
}
