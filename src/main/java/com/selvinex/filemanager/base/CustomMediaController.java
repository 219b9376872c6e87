/*
 * The video screens' controller: the platform's play, seek and progress bar, with a row above it
 * that holds the next, full-screen and screen-lock buttons and the replay bar shown at the end of
 * a video. show and hide pass through showControllerDefault and hideController, which screens
 * override to show and hide their own title bar with the controls.
 */
package com.selvinex.filemanager.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;

import com.esuper.file.explorer.R;

public class CustomMediaController extends MediaController {
    private static final int DEFAULT_TIMEOUT = 3000;

    private MediaPlayerControl player;
    private int timeout = DEFAULT_TIMEOUT;
    private boolean screenLocked;
    private final ImageView ivNext;
    private final ImageView ivFullScreen;
    private final ImageView ivLockScreen;
    private final TextView tvReplay;
    private final LinearLayout bar;

    public CustomMediaController(Context context) {
        super(context);
        ivNext = button(context, android.R.drawable.ic_media_next);
        ivNext.setVisibility(View.GONE);
        ivFullScreen = button(context, android.R.drawable.ic_menu_always_landscape_portrait);
        ivLockScreen = button(context, android.R.drawable.ic_lock_idle_lock);
        tvReplay = new TextView(context);
        tvReplay.setText(R.string.video_replay);
        tvReplay.setTextColor(0xFFFFFFFF);
        tvReplay.setGravity(Gravity.CENTER);
        tvReplay.setVisibility(View.GONE);
        bar = new LinearLayout(context);
        bar.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        bar.addView(tvReplay, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(ivNext);
        bar.addView(ivFullScreen);
        bar.addView(ivLockScreen);
        ivLockScreen.setOnClickListener(v -> toggleLock());
    }

    private static ImageView button(Context context, int icon) {
        ImageView view = new ImageView(context);
        view.setImageResource(icon);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** The platform builds its controls on each anchor; the button row goes above them. */
    @Override
    public void setAnchorView(View view) {
        super.setAnchorView(view);
        if (bar.getParent() != null) {
            ((LinearLayout) bar.getParent()).removeView(bar);
        }
        View controls = getChildAt(0);
        removeView(controls);
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(bar);
        column.addView(controls);
        addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        super.setMediaPlayer(player);
        this.player = player;
    }

    @Override
    public void show(int timeout) {
        this.timeout = timeout;
        showControllerDefault();
    }

    @Override
    public void hide() {
        hideController();
    }

    public void showControllerDefault() {
        super.show(timeout);
        timeout = DEFAULT_TIMEOUT;
    }

    public void hideController() {
        super.hide();
    }

    /** While locked, the screen keeps its orientation; the lock button flips it before its listener runs. */
    private void toggleLock() {
        screenLocked = !screenLocked;
        ivLockScreen.setImageResource(screenLocked ? android.R.drawable.ic_lock_lock : android.R.drawable.ic_lock_idle_lock);
        ivLockScreen.setSelected(screenLocked);
    }

    public boolean isScreenLocked() {
        return screenLocked;
    }

    public void setPlaybackBarVisible(int visibility) {
        tvReplay.setVisibility(visibility);
    }

    public void startAndShow() {
        if (player != null) {
            player.start();
        }
        showControllerDefault();
    }

    public void setNextEnabled(boolean enabled) {
        ivNext.setEnabled(enabled);
    }

    public void setNextVisible(boolean visible) {
        ivNext.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public ImageView getIvNext() {
        return ivNext;
    }

    /** A newly loaded video: the shown controls read its length and position again. */
    public void onVideoLoaded() {
        if (isShowing()) {
            super.show(timeout);
        }
    }

    public int getCurrentCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    /** This controller opens no dialogs of its own: nothing stays open across a rotation. */
    public void dismissAllDialogs() {
    }

    public void setIvFullScreenListener(View.OnClickListener listener) {
        ivFullScreen.setOnClickListener(listener);
    }

    public void setIvLockScreenListener(View.OnClickListener listener) {
        ivLockScreen.setOnClickListener(v -> {
            toggleLock();
            listener.onClick(v);
        });
    }

    public void setTvReplayListener(View.OnClickListener listener) {
        tvReplay.setOnClickListener(listener);
    }
}
