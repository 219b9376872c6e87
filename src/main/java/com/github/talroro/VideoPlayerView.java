/*
 * The video screen's overlay over the picture: the error line that a failed step shows and that
 * hideErrorTask takes away again.
 */
package com.github.talroro;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class VideoPlayerView extends FrameLayout {
    public final TextView errorView;
    public final Runnable hideErrorTask;
    /** How long the controls stay shown without input; -1 keeps them shown. */
    public int controllerShowTimeoutMs = 5000;

    public VideoPlayerView(Context context) {
        super(context);
        errorView = new TextView(context);
        errorView.setTextColor(Color.WHITE);
        errorView.setBackgroundColor(0x99000000);
        errorView.setGravity(Gravity.CENTER);
        errorView.setVisibility(GONE);
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        hideErrorTask = () -> errorView.setVisibility(GONE);
    }

    /** Clears what a previous step left shown. */
    public void resetControls() {
        errorView.setText(null);
        errorView.setVisibility(GONE);
    }

    public void setCustomErrorMessage(String message) {
        errorView.setText(message);
        errorView.setVisibility(message == null ? GONE : VISIBLE);
    }

    public void setControllerShowTimeoutMs(int timeoutMs) {
        controllerShowTimeoutMs = timeoutMs;
    }
}
