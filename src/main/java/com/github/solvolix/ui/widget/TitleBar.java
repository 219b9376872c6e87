/*
 * A screen's title bar; its action button hands clicks to the listener that the screen sets.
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
}
