package com.rennenia.editor.v2.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The editor's pager as a tab strip: updateTabs rebuilds the tabs from the pages, selectTab shows
 * one; pendingPosition is the tab to show once they are rebuilt.
 */
public class TabViewPager extends com.rennenia.editor.v2.widget.TabViewPager {
    public int pendingPosition;

    public TabViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void updateTabs(TabViewPager pager) {
        if (pager.getAdapter() != null) {
            pager.getAdapter().notifyDataSetChanged();
        }
    }

    public void selectTab(int position) {
        if (position >= 0 && position < getCount()) {
            setCurrentItem(position);
        }
    }
}
