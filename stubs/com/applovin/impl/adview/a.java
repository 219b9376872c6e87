/*
 * Stand-in for an internal ad view controller of the AppLovin SDK (com.applovin.impl.adview.a),
 * which no registry serves: the shared dispatchers hand it touches, loaded ads, page loads,
 * progress, timers and dialog dismissals; no ad is shown here, so each does nothing.
 */
package com.applovin.impl.adview;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.webkit.WebView;

public class a {

    public static void a(a view, MotionEvent event) {
    }

    public static void k(a view) {
    }

    public static void l(a view) {
    }

    public static void m(a view) {
    }

    public static void o(a view, Object ad) {
    }

    public static void p(a view) {
    }

    public static void q(a view, int progress) {
    }

    public static void r(a view, DialogInterface dialog) {
    }

    public static void s(a view, WebView webView) {
    }

    public static void t(a view) {
    }
}
