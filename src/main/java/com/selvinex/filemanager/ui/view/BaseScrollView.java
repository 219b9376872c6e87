/*
 * A vertical scroller whose handler (DispatchHandler kind 3) measures its content, the one child
 * it holds.
 */
package com.selvinex.filemanager.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class BaseScrollView extends ScrollView {
    public View content;

    public BaseScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildCount() > 0 ? getChildAt(0) : null;
    }
}
