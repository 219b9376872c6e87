package com.selvinex.filemanager.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import frames.SwitchAnimListener;

/**
 * A switch's image that shows being turned on, over and over: it fades in, turns to the "on"
 * image (SwitchAnimListener mode 0), fades out after a moment (SwitchAnimTask) and starts again a
 * second later (mode 1, TaskRunnable5 kind 1).
 */
public class SwitchAnimView extends FrameLayout {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ImageView imageView;

    public SwitchAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView);
    }

    public void startSwitchAnimation() {
        imageView.setAlpha(0f);
        imageView.animate().alpha(1f).setDuration(500L).setListener(new SwitchAnimListener(this, 0));
    }
}
