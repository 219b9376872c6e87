/*
 * Stand-in for the AppLovin ad SDK's internal ad view controller, which no registry serves: no ad
 * is ever shown, so the steps the dispatchers run on it (TaskRunnable7 kinds 26, 28 and its
 * default, AdViewRunnable, DismissDispatcher, DelayedRunnable) do nothing.
 */
package com.applovin.impl.adview;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.applovin.sdk.AppLovinAd;

public class a {

    public static void a(a view, MotionEvent event) {
    }

    public static void s(a view, WebView webView) {
    }

    public static void o(a view, AppLovinAd ad) {
    }

    public static void p(a view) {
    }

    public static void t(a view) {
    }

    public static void o(a view, Object ad) {
    }

    public static void k(a view) {
    }

    public static void l(a view) {
    }

    public static void m(a view) {
    }

    public static void q(a view, int value) {
    }

    public static void r(a view, DialogInterface dialog) {
    }
}
