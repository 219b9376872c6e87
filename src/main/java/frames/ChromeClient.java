package frames;

import android.view.View;
import android.webkit.WebChromeClient;

/**
 * The web tab's chrome client: it keeps the full-screen view that a page asks for (a playing
 * video) while customViewVisible is set, and back hides it first (VideoWebFragment.navigateBack).
 */
public class ChromeClient extends WebChromeClient {
    public boolean customViewVisible;
    public View customView;
    public CustomViewCallback customViewCallback;

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        customView = view;
        customViewCallback = callback;
        customViewVisible = true;
    }

    @Override
    public void onHideCustomView() {
        customViewVisible = false;
        customView = null;
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
    }
}
