package frames;

import android.view.View;

/**
 * A web page's chrome client that also keeps the view it covers while a full-screen view shows
 * (RunnableDispatcher kind 5 hides it, kind 6 leaves full screen).
 */
public class CustomViewController extends ChromeClient {
    public View view;
}
