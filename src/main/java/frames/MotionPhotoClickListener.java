package frames;

import android.view.View;

import com.selvinex.filemanager.module.activity.XfImageActivity;

/**
 * The image viewer's motion photo badge (shown for a motion photo, DeferredCall kind 14); a tap
 * restarts the auto-hide countdown of the controls.
 */
public final class MotionPhotoClickListener implements View.OnClickListener {
    public final XfImageActivity activity;

    public MotionPhotoClickListener(XfImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.scheduleAutoHide();
    }
}
