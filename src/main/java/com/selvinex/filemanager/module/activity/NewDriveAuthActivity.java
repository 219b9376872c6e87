package com.selvinex.filemanager.module.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.base.BaseActivity;

import frames.DriveAuthChromeClient;
import frames.ToastUtils;

/**
 * The sign-in screen of a cloud drive (extra "nettype": onedrive, dropbox, box, yandex, gdrive).
 * The drive's sign-in page loads in a web view, whose client reads the code from the redirect
 * and sends it as what 1; 2 loads a page, 3 shows it, 4 and 5 end the sign-in.
 * Stand-in: no OAuth service can be reached here, so the drive gives no sign-in page (what 1
 * without a code) and the screen ends with the failure toast, never signed in. The handler is a
 * plain one until the shared DispatchHandler (kind 21) builds.
 */
public class NewDriveAuthActivity extends BaseActivity {

    public static final int REQUEST_CODE = 4147;

    /** Whether the Dropbox page is ready to be handled when it finishes loading. */
    public static final class PageState {
        public boolean ready;
    }

    public final PageState pageState = new PageState();
    public Handler handler;
    public Handler uiHandler;
    public String driveType;
    /** The signed-in account's drive path: none, as the sign-in stand-in signs no account in. */
    public String drivePath;
    public String oldPath;
    public String expectedUrl;
    public boolean reauthorize;
    public boolean returnResult;
    public boolean fullscreen;
    public boolean handlerPending = true;
    public WebView webView;
    public View authView;
    public View progressBar;
    public View progressContainer;
    public View progressView;
    public View errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_drive_auth);
        driveType = getIntent().getStringExtra("nettype");
        webView = findViewById(R.id.web_view);
        authView = webView;
        progressBar = findViewById(R.id.progress_bar);
        progressContainer = findViewById(R.id.progress);
        progressView = progressContainer;
        errorView = findViewById(R.id.error_view);
        // Its DriveAuthWebViewClient, which reads the redirect, waits for DispatchRunnable2.
        webView.setWebChromeClient(new DriveAuthChromeClient(this));
        handler = new Handler(Looper.getMainLooper(), this::onAuthMessage);
        uiHandler = handler;
        // Stand-in for the drive's sign-in page: none.
        handler.sendMessage(handler.obtainMessage(1));
    }

    private boolean onAuthMessage(Message message) {
        if (message.what == 2) {
            String url = (String) message.obj;
            webView.loadUrl(url);
            int pos = url.indexOf("://");
            expectedUrl = pos > 0 ? url.substring(pos + 3) : url;
            return true;
        }
        if (message.what == 3) {
            handlePageFinished(this, null);
            return true;
        }
        if (message.what == 1 && message.obj == null) {
            ToastUtils.show(this, getText(R.string.nw), Toast.LENGTH_LONG);
        } else if (message.what != 5 || !(Boolean) message.obj) {
            ToastUtils.show(this, R.string.a1_, Toast.LENGTH_LONG);
        }
        finish();
        return true;
    }

    /** The page has loaded: the progress goes and the page shows. */
    public static void handlePageFinished(NewDriveAuthActivity activity, String url) {
        activity.progressView.setVisibility(View.GONE);
        activity.errorView.setVisibility(View.GONE);
        activity.webView.setVisibility(View.VISIBLE);
    }

    /** A page of the sign-in that carries the code sends it on, as the redirect does. */
    public static void handleAuthUrl(NewDriveAuthActivity activity, String url) {
        String code = getQueryParam(activity, url, "code");
        if (code != null) {
            activity.handler.sendMessage(activity.handler.obtainMessage(1, code));
        }
    }

    /** The value of name in the url's query or, as a token redirect puts it, its fragment. */
    public static String getQueryParam(NewDriveAuthActivity activity, String url, String name) {
        Uri uri = Uri.parse(url);
        String value = uri.getQueryParameter(name);
        if (value == null && uri.getFragment() != null) {
            value = Uri.parse("http://localhost/?" + uri.getFragment()).getQueryParameter(name);
        }
        return value;
    }
}
