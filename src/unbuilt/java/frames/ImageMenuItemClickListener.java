/*
 * Handles a menu click in the image activity by taking one of two paths chosen at construction,
 * then always hides the menu. When useShare is true, ImageHelper is prepared with mode 1.
 * Otherwise the cast context is created if missing and ShareHelper shows the current image.
 */
package frames;

import android.view.MenuItem;

import com.selvinex.filemanager.module.activity.XfImageActivity;

public final class ImageMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final boolean useShare;
    public final XfImageActivity activity;
    public ImageMenuItemClickListener(XfImageActivity activity, boolean useShare) {
        this.activity = activity;
        this.useShare = useShare;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        boolean outerUseShare = this.useShare;
        XfImageActivity outerActivity = this.activity;
        if (outerUseShare) {
            ImageHelper.prepare(outerActivity);
            ImageHelper.setMode(1);
        } else {
            // initCast runs only while castContext is still null, so repeated clicks do not start
            // it again.
            if (outerActivity.castContext == null) {
                outerActivity.initCast();
            }
            ShareHelper.show(outerActivity, ImageUtils.getCurrent(outerActivity));
        }
        outerActivity.hideMenu(this.activity.menuView);
        // Returning true marks the click as handled.
        return true;
    }
}
