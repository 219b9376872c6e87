package com.rennenia.editor.v2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import frames.DrawerLayoutParams;

/** A drawer layout whose children carry DrawerLayoutParams, so a drawer can be told to peek. */
public class TranslucentDrawerLayout extends DrawerLayout {
    /** Whether the children were sent a cancel for the current gesture (a peek sends one). */
    public boolean childrenCanceledTouch;

    public TranslucentDrawerLayout(Context context) {
        super(context);
    }

    public TranslucentDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The drawer child on the given side (Gravity.LEFT 3 or Gravity.RIGHT 5), or null. */
    public View findDrawerWithGravity(int gravity) {
        int side = GravityCompat.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(this))
                & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childGravity = ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity;
            int childSide = GravityCompat.getAbsoluteGravity(childGravity, ViewCompat.getLayoutDirection(child))
                    & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (childSide == side) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            childrenCanceledTouch = false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new DrawerLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new DrawerLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new DrawerLayoutParams(params);
    }
}
