package frames;

import android.view.MenuItem;

import com.selvinex.filemanager.module.activity.XfImageActivity;

/**
 * An entry of the image viewer's menu, by kind: 5 starts the slideshow, or stops it while it runs
 * (the entry's label says which). Every entry closes the menu.
 */
public final class MenuActionListener implements MenuItem.OnMenuItemClickListener {
    public final XfImageActivity activity;
    public final int kind;

    public MenuActionListener(XfImageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (kind == 5) {
            if (activity.slideshowController.running) {
                activity.slideshowController.running = false;
                activity.slideshowController.stop();
            } else {
                activity.slideshowController.restartAt(activity.currentIndex);
            }
        }
        activity.hideMenu(activity.menuView);
        return true;
    }
}
