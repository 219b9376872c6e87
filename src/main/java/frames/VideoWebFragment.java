/*
 * File-manager fragment that shows web content in a VideoWebView and treats the current URL as its
 * file entry. load and setUrl replace the entry with a UrlFileEntry and record the URL; load also
 * schedules an update on the main thread. Back navigation first closes a visible custom view, then
 * steps back through web history, and returns null when neither applies. onResume sends the cached
 * title of the current page through updateTitle. onDestroy detaches and destroys both web views
 * and clears the saved history states.
 */
package frames;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.ProgressBar;

import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.ui.view.VideoWebView;
import com.selvinex.filemanager.utils.entity.TypeValueMap;

public final class VideoWebFragment extends BaseFileFragment {
    public LegacyWebView legacyWebView;

    public VideoWebView webView;

    public TitleBridge nativeBridge;

    public ProgressBar progressBar;

    public SparseArray titleCache;

    public SparseArray historyStates;

    public boolean isFullScreen;

    public ChromeClient chromeClient;

    public ValueCallback fileChooserCallback;

    public boolean hasPendingLoad;

    public String currentUrl;

    public static void setUrl(VideoWebFragment fragment,  final String url) {
        // The entry is rebuilt only when the URL actually changes. Repeated calls with the same
        // URL keep the existing entry and any name already set on it.
        if (!FileSelectionUtil.isSame(fragment.currentUrl, url)) {
            fragment.currentEntry = new UrlFileEntry(url, 5, (byte) 0);
            fragment.currentUrl = url;
        }
    }

    public final void updateTitle(final String title) {
        // A blank title is ignored entirely: the entry is not renamed and nothing reaches the
        // bridge.
        if (TextAndThreadUtils.isBlank(title)) {
            return;
        }

        if (currentEntry != null) {
            // Rename failures are swallowed, so they never stop the bridge update below.
            try {
                currentEntry.setName(title);
            } catch (Exception ignore) {
            }
        }

        if (nativeBridge != null && TextAndThreadUtils.isValidTitle(title)) {
            if (this.context instanceof MainActivity) {
                BaseFileFragment activeFragment = ((MainActivity) this.context).getCurrentFragment();
                // The title is forwarded only when the activity's current fragment is this one,
                // compared by hash code.
                if (activeFragment != null && activeFragment.hashCode() == this.hashCode()) {
                    // The title travels to the bridge inside a win-title URL and is appended
                    // as-is, without encoding.
                    nativeBridge.loadUrl("http://win-title/" + title, true);
                }
            }
        }
    }

    public final String getCachedTitle() {
        SparseArray cache = titleCache;

        // Titles are cached per page, keyed by the hash of the web view's URL, so URLs with the
        // same hash share one slot.
        if (webView != null && !TextAndThreadUtils.isBlank(webView.getUrl())) {
            int key = webView.getUrl().hashCode();
            String cached = (String) cache.get(key);
            // When the cached title is blank and isValidTitle(null) is true, the slot is set to
            // null and null is returned. Otherwise the cached value is returned, even if it is
            // blank.
            if (TextAndThreadUtils.isBlank(cached) && TextAndThreadUtils.isValidTitle(null)) {
                cache.put(key, null);
                return null;
            }
            return cached;
        }
        return null;
    }

    @Override
    public final FileEntry navigateBack() {
        // A visible custom view is closed first, and that counts as one back step.
        if (chromeClient.customViewVisible) {
            chromeClient.onHideCustomView();
            return currentEntry;
        }
        if (webView.canGoBack()) {
            // Loading is stopped before goBack, so an in-flight page load does not compete with
            // the history step.
            webView.stopLoading();
            webView.goBack();
            return currentEntry;
        }
        // null means there was nothing to go back to inside this fragment.
        return null;
    }

    @Override
    public final boolean isAtRoot() {
        return !webView.canGoBack();
    }

    @Override
    public final void load(String url, TypeValueMap typeValueMap) {
        currentUrl = url;
        currentEntry = new UrlFileEntry(url, 5, (byte) 0);
        // scheduleUpdate ignores its flag and always posts the same dispatcher.
        scheduleUpdate(false);
    }

    @Override
    public final String getCurrentPath() {
        return currentUrl;
    }

    @Override
    public final boolean isFullScreenEnabled() {
        return isFullScreen;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (webView != null) {
            // The web view is detached before it is destroyed. removeAllViews clears every child
            // of that parent, not only this view.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            webView.stopLoading();
            webView.removeAllViews();
            webView.clearHistory();
            webView.clearCache(true);
            webView.destroy();
            webView = null;
        }

        if (legacyWebView != null) {
            legacyWebView.stopLoading();
            legacyWebView.removeAllViews();
            legacyWebView.clearHistory();
            legacyWebView.destroy();
            legacyWebView = null;
        }

        // historyStates must be non-null at this point, or this line throws NullPointerException.
        historyStates.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateTitle(getCachedTitle());
    }

    @Override
    public final void scheduleUpdate(boolean force) {
        // Code 9 tells RunnableDispatcher which action to run for this fragment once posted to the
        // main thread.
        TextAndThreadUtils.postOnMainThread(new RunnableDispatcher(this, 9));
    }

    public VideoWebFragment(Context context, ScreenRef host, FragmentConfig callback) {
        super(context, host, callback);
    }
}
