package frames;

import android.view.View;

import com.selvinex.filemanager.module.activity.XfImageActivity;

/**
 * The image viewer's page refresh on the main thread once the picture at position has been looked
 * at (DeferredCall kind 14): the counter and name show it, and the motion photo badge shows while
 * the controls do when the picture is a motion photo.
 */
public final class ActivityRefreshTask implements Runnable {
    public final XfImageActivity activity;
    public final int position;
    public final boolean motionPhoto;

    public ActivityRefreshTask(XfImageActivity activity, int position, boolean motionPhoto) {
        this.activity = activity;
        this.position = position;
        this.motionPhoto = motionPhoto;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.updateInfo(position);
        activity.motionPhotoGroup.setVisibility(motionPhoto && activity.controlsVisible ? View.VISIBLE : View.INVISIBLE);
    }
}
