package frames;

import android.view.View;

/**
 * The views that fade together (FadeAnimatorListener): header, footer, overlay and controls, any
 * of which may be unbound; applyProgress sets the progress of the fade on each bound view.
 */
public class FadeHolder {
    public View headerView;
    public View footerView;
    public View overlayView;
    public View controlsView;

    public void applyProgress(float progress) {
        View[] views = {headerView, footerView, overlayView, controlsView};
        for (View view : views) {
            if (view != null) {
                view.setAlpha(progress);
            }
        }
    }
}
