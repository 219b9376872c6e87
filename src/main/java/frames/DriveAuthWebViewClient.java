/*
 * Watches a cloud-drive sign-in page in a WebView and turns the provider's redirect into a message
 * for the activity's handler. On each page start it checks for the redirect prefix that matches
 * the activity's driveType and reads the authorisation code (for yandex, the token and expiry)
 * from the URL. It then stops the load and sends message 1 carrying the value, or message 4 when
 * no value is found. A load error on the expected URL also sends message 1, with no value.
 */
package frames;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.module.activity.NewDriveAuthActivity;

public final class DriveAuthWebViewClient extends WebViewClient {
    public final NewDriveAuthActivity activity;

    public DriveAuthWebViewClient(NewDriveAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!(url == null ? false : url.contains("www.dropbox.com")) || activity.pageState.ready) {
            NewDriveAuthActivity.handlePageFinished(activity, url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Handler handler = activity.handler;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // A zero height, as before the first layout, is replaced by 300 pixels; otherwise the
        // current height is pinned into the layout params.
        int height = view.getHeight();
        // keep a non-zero height while loading
        if (height == 0) {
            layoutParams.height = 300;
        } else {
            layoutParams.height = height;
        }
        view.setLayoutParams(layoutParams);
        handler.post(new DispatchRunnable2(this, 0));
        boolean handled = false;
        String extractedValue = null;

        // Determine drive type and extract values
        if (activity.driveType.equals("gdrive")) {
            if (url.startsWith("http://localhost")) {
                handled = true;
                extractedValue = NewDriveAuthActivity.getQueryParam(activity, url, "code");
            }
        } else if (activity.driveType.equals("onedrive")) {
            if (url.startsWith("https://login.microsoftonline.com/common/oauth2/nativeclient")) {
                handled = true;
                extractedValue = NewDriveAuthActivity.getQueryParam(activity, url, "code");
            }
        } else if (activity.driveType.equals("box")) {
            if (url.startsWith("https://localhost")) {
                handled = true;
                extractedValue = NewDriveAuthActivity.getQueryParam(activity, url, "code");
            }
        } else if (activity.driveType.equals("yandex")) {
            if (url.startsWith("https://localhost")) {
                handled = true;
                String token = NewDriveAuthActivity.getQueryParam(activity, url, "access_token");
                String expiresIn = NewDriveAuthActivity.getQueryParam(activity, url, "expires_in");
                // Token and expiry are passed to StringUtils.join with ##### so that both travel
                // in one message value.
                extractedValue = StringUtils.join(token, "#####", expiresIn);
            }
        }

        if (handled) {
            // Loading stops as soon as the redirect is recognised.
            view.stopLoading();
            if (extractedValue != null) {
                int success = NewDriveAuthActivity.REQUEST_CODE;
                Message msg = handler.obtainMessage(1);
                msg.obj = extractedValue;
                handler.sendMessage(msg);
            } else {
                int cancelled = NewDriveAuthActivity.REQUEST_CODE;
                handler.sendMessage(handler.obtainMessage(4));
            }
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Handler handler = activity.handler;
        // Extract scheme separator index
        int httpsIndex = failingUrl.indexOf("://");

        // Remove scheme if present
        if (httpsIndex > 0) {
            failingUrl = failingUrl.substring(httpsIndex + 3);
        }

        // Check if URL matches expected value
        if (failingUrl.equalsIgnoreCase(activity.expectedUrl)) {
            int success = NewDriveAuthActivity.REQUEST_CODE;
            handler.sendMessage(handler.obtainMessage(1));
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Certificate errors on the sign-in page stop the load
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load every URL itself, so redirects also reach
        // onPageStarted.
        return false;
    }
}
