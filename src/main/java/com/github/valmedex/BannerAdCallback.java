/*
 * Hears the PDF screen's banner load (kind 1): a loaded banner shows its container, a failed one
 * hides it.
 */
package com.github.valmedex;

import android.app.Activity;
import android.view.ViewGroup;

import frames.AdLoadListener;
import frames.ValueHolder;

public final class BannerAdCallback extends AdLoadListener {
    public final ValueHolder holder;
    public final Activity activity;
    public final AdShowChecker checker;

    public BannerAdCallback(ValueHolder holder, Activity activity, ViewGroup container, AdShowChecker checker, int kind) {
        super(container, kind);
        this.holder = holder;
        this.activity = activity;
        this.checker = checker;
    }
}
