/*
 * The clean page's body. It colours the scan background, title bar and list header in the scan
 * colours, and switches the header (selected size, scan path, top content) between scanning,
 * listed results and cleaning: the path shows while scanning, the top content hides while
 * cleaning or collapsed, and showResult shows or hides the listed results.
 */
package com.github.lorvono.space;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import frames.SizeFormatter;
import frames.ThemeUtils;

public class TrashCleanLayout extends RelativeLayout {
    public View scanBgView;
    public View headerBgView;
    public View footerBgView;
    public TextView selectedSize;
    public TextView pathView;
    public LinearLayout animateView;
    public boolean isCleaning;
    public boolean isScanFinished;
    public boolean isShrink;
    public long tipsSize;

    public TrashCleanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static String getScanBgColor() {
        return ThemeUtils.isDarkTheme() ? "#FF0658A0" : "#FF0079E5";
    }

    public static String getScanSecondBgColor() {
        return ThemeUtils.isDarkTheme() ? "#FF0A3D6B" : "#FF35A6FF";
    }

    public void setTitleBar(View titleBar) {
        headerBgView = titleBar;
    }

    public void setBgView(View bgView) {
        scanBgView = bgView;
    }

    public void setSelectedSize(TextView selectedSize) {
        this.selectedSize = selectedSize;
    }

    public TextView getSelectedSize() {
        return selectedSize;
    }

    public void setPath(TextView pathView) {
        this.pathView = pathView;
    }

    public void setAnimateView(LinearLayout animateView) {
        this.animateView = animateView;
        footerBgView = animateView;
    }

    public void setIsCleaning(boolean isCleaning) {
        this.isCleaning = isCleaning;
        if (animateView != null) {
            animateView.setVisibility(isCleaning ? View.GONE : View.VISIBLE);
        }
    }

    public void setIsScanFinished(boolean isScanFinished) {
        this.isScanFinished = isScanFinished;
        if (pathView != null) {
            pathView.setVisibility(isScanFinished ? View.GONE : View.VISIBLE);
        }
    }

    public void setIsShrink(boolean isShrink) {
        this.isShrink = isShrink;
    }

    /** The total the scan found; the path line shows it once the scan is over. */
    public void setTipsSize(long tipsSize) {
        this.tipsSize = tipsSize;
        if (pathView != null && isScanFinished) {
            pathView.setText(SizeFormatter.formatSize(tipsSize));
            pathView.setVisibility(View.VISIBLE);
        }
    }

    public void showResult(boolean show) {
        if (animateView != null) {
            animateView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (selectedSize != null) {
            selectedSize.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** Hides the header's top content; the end action, if any, runs after. */
    public void collapse(Runnable endAction, boolean animate) {
        isShrink = false;
        if (animateView == null) {
            if (endAction != null) endAction.run();
            return;
        }
        if (animate) {
            animateView.animate().alpha(0.0f).setDuration(300L).withEndAction(() -> {
                animateView.setVisibility(View.GONE);
                animateView.setAlpha(1.0f);
                if (endAction != null) endAction.run();
            }).start();
        } else {
            animateView.setVisibility(View.GONE);
            if (endAction != null) endAction.run();
        }
    }
}
