/*
 * The web page's view of VideoWebFragment: loads the page's URL and keeps its history.
 */
package com.selvinex.filemanager.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class VideoWebView extends WebView {

    public VideoWebView(Context context) {
        super(context);
    }

    public VideoWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
