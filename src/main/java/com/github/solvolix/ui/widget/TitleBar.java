/*
 * A screen's title bar, as the PDF screen's read menu holds it; its action button hands clicks to
 * the listener that the screen sets.
 */
package com.github.solvolix.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import frames.TitleBarListener;

public class TitleBar extends FrameLayout {
    public TitleBarListener actionListener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the reader's current title; the bar's title views are not in the first commit, so nothing changes. */
    public void refresh() {
    }
}
