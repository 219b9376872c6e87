/*
 * Restores a player's controller show timeout when a popup window is dismissed, using the timeout
 * captured when the listener was created.
 */
package frames;

import android.widget.PopupWindow;

import com.github.talroro.VideoPlayerView;

public final class ControllerTimeoutDismissListener implements PopupWindow.OnDismissListener {
    public final int mode;
    public final VideoPlayerView player;
    public final int timeoutMs;

    public ControllerTimeoutDismissListener(VideoPlayerView controller, int timeout, int i) {
        this.mode = i;
        this.player = controller;
        this.timeoutMs = timeout;
    }

    @Override
    public final void onDismiss() {
        // Every mode value makes the same call, so the stored timeout is re-applied whatever mode
        // was passed in.
        switch (this.mode) {
            case 0:
                this.player.setControllerShowTimeoutMs(this.timeoutMs);
                return;
            default:
                this.player.setControllerShowTimeoutMs(this.timeoutMs);
                return;
        }
    }
}
