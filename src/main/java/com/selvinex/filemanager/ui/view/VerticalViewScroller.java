/*
 * A scroll thumb beside a list: it shows while the list scrolls, sits at the list's scroll
 * proportion, and dragging it scrolls the list to the same proportion.
 */
package com.selvinex.filemanager.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalViewScroller extends View {
    private static final float THUMB_HEIGHT_DP = 48;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecyclerView recyclerView;
    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            boolean scrollable = view.computeVerticalScrollRange() > view.computeVerticalScrollExtent();
            setVisibility(scrollable ? VISIBLE : INVISIBLE);
            invalidate();
        }
    };

    public VerticalViewScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public RecyclerView.OnScrollListener getOnScrollListener() {
        return onScrollListener;
    }

    private float thumbHeight() {
        return THUMB_HEIGHT_DP * getResources().getDisplayMetrics().density;
    }

    /** How far down the list is scrolled, from 0 (top) to 1 (bottom). */
    private float proportion() {
        int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        return range <= 0 ? 0 : Math.min(1f, recyclerView.computeVerticalScrollOffset() / (float) range);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (recyclerView == null) {
            return;
        }
        float top = proportion() * (getHeight() - thumbHeight());
        canvas.drawRect(0, top, getWidth(), top + thumbHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return false;
        }
        int count = recyclerView.getAdapter().getItemCount();
        float fraction = Math.max(0f, Math.min(1f, event.getY() / getHeight()));
        recyclerView.scrollToPosition(Math.min(count - 1, (int) (fraction * count)));
        return true;
    }
}
