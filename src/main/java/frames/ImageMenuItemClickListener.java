/*
 * The image viewer's cast entry, then always hides the menu. useShare is whether a cast session
 * is connected: then casting stops; otherwise the cast context is created if missing and the
 * routes to cast to are listed.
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
            CastManager.release(outerActivity);
        } else {
            // initCast runs only while castContext is still null, so repeated clicks do not start
            // it again.
            if (outerActivity.castContext == null) {
                outerActivity.initCast();
            }
            com.selvinex.chromecast.CastRoutesDialog.INSTANCE.show(outerActivity, CastManager.getRoutes(outerActivity));
        }
        outerActivity.hideMenu(this.activity.menuView);
        // Returning true marks the click as handled.
        return true;
    }
}
