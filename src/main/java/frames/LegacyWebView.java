package frames;

import android.content.Context;
import android.webkit.WebView;

/** The web tab's plain web view, beside its video web view. */
public class LegacyWebView extends WebView {
    public LegacyWebView(Context context) {
        super(context);
    }
}
