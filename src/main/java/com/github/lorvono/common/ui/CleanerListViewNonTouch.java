/*
 * ListView whose touch handling depends on canTouch. While it is false, the list takes every touch
 * without scrolling or clicking and asks its parents not to intercept.
 */
package com.github.lorvono.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class CleanerListViewNonTouch extends ListView {
    
    public CleanerListViewNonTouch(Context context) {
        super(context);
    }
    
    public CleanerListViewNonTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public CleanerListViewNonTouch(Context context, AttributeSet attrs,
                                   int defStyle) {
        super(context, attrs, defStyle);
    }
    
    /**
     * Starts false, so a new list ignores touches until setCanTouch(true) is called.
     */
    public boolean canTouch = false;
    
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Passing !canTouch makes parents stop intercepting while touch is off, and lets them
        // intercept again when it is on.
        requestDisallowInterceptTouchEvent(!canTouch);
        return super.onInterceptTouchEvent(ev);
    }
    
    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // Returns true without calling super, so the event is used up here: it does not reach the
        // parent, and it neither scrolls nor selects an item.
        if (!canTouch) {
            return true;
        } else {
            return super.onTouchEvent(ev);
        }
    }
    
    public void setCanTouch(boolean canTou) {
        canTouch = canTou;
    }
}
