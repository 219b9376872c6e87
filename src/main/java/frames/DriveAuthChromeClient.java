/*
 * Watches the web view on the drive authorization screen and, when a page icon arrives, may pass
 * the current URL back to the activity for handling.
 */
package frames;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.selvinex.filemanager.module.activity.NewDriveAuthActivity;

public final class DriveAuthChromeClient extends WebChromeClient {
    public boolean iconReceived = false;
    public final NewDriveAuthActivity activity;

    public DriveAuthChromeClient(NewDriveAuthActivity oauthActivity) {
        this.activity = oauthActivity;
    }

    @Override
    public final void onReceivedIcon(WebView view, Bitmap icon) {
        // The flag is set before any URL checks, so it records that an icon arrived even when no
        // handling follows.
        iconReceived = true;
        String url = view.getUrl();
        if (url != null && url.contains("")) {
            // The URL is handed to the activity only while its auth view is visible.
            if (activity.authView.getVisibility() == View.VISIBLE) {
                NewDriveAuthActivity.handleAuthUrl(activity, url);
            }
        }
    }
}
