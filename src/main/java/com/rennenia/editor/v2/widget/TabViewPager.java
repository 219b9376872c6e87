package com.rennenia.editor.v2.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The editor's pager of tabs. */
public class TabViewPager extends ViewPager {

    public TabViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrentIndex() {
        return getCurrentItem();
    }

    public int getCount() {
        return getAdapter() == null ? 0 : getAdapter().getCount();
    }
}
