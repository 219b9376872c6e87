/*
 * The clean page's expandable result list. It keeps the result adapter it shows, and keeps the
 * coloured background view behind its header level with the header as the list scrolls.
 */
package com.github.lorvono.common.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import frames.ExpandableBaseAdapter;

public class AnimatedExpandableListView extends ExpandableListView {
    public ExpandableBaseAdapter adapter;
    public View bgView;

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter instanceof ExpandableBaseAdapter ? (ExpandableBaseAdapter) adapter : null;
    }

    public void setBgView(View bgView) {
        this.bgView = bgView;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (bgView != null && getChildCount() > 0) {
            // While the header row is on screen the background ends where it ends; once it
            // scrolled away the background is moved out of sight.
            float shift = getFirstVisiblePosition() == 0 ? getChildAt(0).getTop() : -bgView.getHeight();
            if (bgView.getTranslationY() != shift) {
                bgView.setTranslationY(shift);
            }
        }
    }
}
