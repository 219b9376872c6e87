/*
 * The clean page's circle: the scan progress, a status icon and line, and the found size as a
 * number and a unit. While scanning (SCAN) it counts the size up as the scan reports it; after a
 * clean (CLEAN) it shows the freed size. It is clickable once the scan result or the clean result
 * is shown. The all-light look is the nothing-left-to-clean state.
 */
package com.github.lorvono.space;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import frames.SizeFormatter;
import frames.TrashCleanCallback;

public class TrashCleanView extends FrameLayout {
    public enum TrashCleanType {
        SCAN,
        CLEAN
    }

    public final ProgressBar circleProgress;
    public final ImageView statusIcon;
    public final TextView statusText;
    public final TextView sizeView;
    public final TextView unitView;
    public final TextView pathView;
    public boolean clickEnabled;
    public boolean allLight;
    public TrashCleanType trashType = TrashCleanType.SCAN;
    public TrashCleanCallback sizeFadeinListener;
    public long shownSize;
    public ValueAnimator sizeAnimator;

    public TrashCleanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circleProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        circleProgress.setMax(100);
        addView(circleProgress, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        statusIcon = new ImageView(context);
        column.addView(statusIcon);
        LinearLayout sizeRow = new LinearLayout(context);
        sizeRow.setGravity(Gravity.BOTTOM);
        sizeView = new TextView(context);
        sizeView.setTextSize(48.0f);
        sizeView.setTextColor(Color.WHITE);
        unitView = new TextView(context);
        unitView.setTextSize(16.0f);
        unitView.setTextColor(Color.WHITE);
        sizeRow.addView(sizeView);
        sizeRow.addView(unitView);
        column.addView(sizeRow);
        statusText = new TextView(context);
        statusText.setTextColor(Color.WHITE);
        column.addView(statusText);
        pathView = new TextView(context);
        pathView.setTextColor(Color.WHITE);
        pathView.setSingleLine(true);
        column.addView(pathView);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        showSize(0L);
    }

    public TrashCleanType getTrashType() {
        return trashType;
    }

    public void setIsAllLight(boolean allLight) {
        this.allLight = allLight;
        clickEnabled = allLight || clickEnabled;
        setAlpha(allLight ? 0.85f : 1.0f);
    }

    public void setProgress(int progress) {
        circleProgress.setProgress(Math.max(0, Math.min(100, progress)));
    }

    public void setSizeFadeinListener(TrashCleanCallback listener) {
        this.sizeFadeinListener = listener;
    }

    /** Shows the size at once. */
    public void setTrashSize(long size) {
        if (sizeAnimator != null) sizeAnimator.cancel();
        showSize(size);
    }

    /** Counts the shown size up (or down) to the new one. */
    public void setTrashSizeAnimation(long size) {
        if (sizeAnimator != null) sizeAnimator.cancel();
        long from = shownSize;
        sizeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        sizeAnimator.setDuration(300L);
        sizeAnimator.addUpdateListener(a -> showSize(from + (long) ((size - from) * a.getAnimatedFraction())));
        sizeAnimator.start();
    }

    /** The scan is over: the found size is shown (fading in when animate) and the circle takes clicks. */
    public void showScannedSize(long size, boolean animate) {
        trashType = TrashCleanType.SCAN;
        setTrashSize(size);
        pathView.setText("");
        clickEnabled = true;
        if (animate) {
            sizeView.setAlpha(0.0f);
            sizeView.animate().alpha(1.0f).setDuration(300L).start();
        }
    }

    /** The clean is over: the freed size is shown. */
    public void setCleanSize(long size) {
        trashType = TrashCleanType.CLEAN;
        setTrashSize(size);
        circleProgress.setProgress(100);
        clickEnabled = true;
    }

    private void showSize(long size) {
        shownSize = size;
        // "12.5 MB": the number in the big text, the unit beside it.
        String[] parts = SizeFormatter.formatSize(size).split(" ", 2);
        sizeView.setText(parts[0]);
        unitView.setText(parts[1]);
    }
}
