/*
 * The clean page's result panel: a header that shows the cleaned size over the scan colours and
 * slides in from below when shown (showResult), telling its end listener when it has arrived. It
 * keeps the scan's total, when it was last shown (showTime, -1 while hidden), and the page's top
 * view it covers.
 */
package com.github.lorvono.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

public class FunctionRecommendPullToZoomLayout extends LinearLayout {
    /** The header of the result: its root view holds the size text. */
    public static final class ResultHeader {
        public View rootView;
    }

    public ResultHeader resultHeader;
    public View topView;
    public View recommendView;
    public long showTime = -1L;
    public long totalScannedSize;
    public Runnable endListener;

    public FunctionRecommendPullToZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        resultHeader = new ResultHeader();
        resultHeader.rootView = this;
        recommendView = this;
    }

    public void setAMEndListener(Runnable endListener) {
        this.endListener = endListener;
    }

    public void setTopView(View topView) {
        this.topView = topView;
    }

    public void setTotalScannedSize(long totalScannedSize) {
        this.totalScannedSize = totalScannedSize;
    }

    /** Slides the panel in over the page's top view; the end listener runs once it is in place. */
    public void showResult() {
        setVisibility(View.VISIBLE);
        showTime = android.os.SystemClock.elapsedRealtime();
        TranslateAnimation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        slide.setDuration(500L);
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (topView != null) {
                    topView.setVisibility(View.INVISIBLE);
                }
                if (endListener != null) {
                    endListener.run();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(slide);
    }
}
