/*
 * On every scroll of the view tree, moves an overlay window so that it follows a container. The
 * overlay's vertical position comes from the container's on-screen rectangle, and the change is
 * handed to the presenter's scope as an UpdateOverlayLayout task. Positions "1" and "2" anchor the
 * overlay to the container's bottom edge, and all other values anchor it to the top edge, in each
 * case less offset.
 */
package frames;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

public final class ScrollPositionListener implements ViewTreeObserver.OnScrollChangedListener {
    public final FrameLayout container;
    public final ads_mobile_sdk.OverlayView overlayView;
    public final String position;
    public final WindowManager.LayoutParams layoutParams;
    public final int offset;
    public final ads_mobile_sdk.OverlayPresenter presenter;
    public final WindowManager windowManager;

    public ScrollPositionListener(FrameLayout frameLayout, ads_mobile_sdk.OverlayView overlayView, String position, WindowManager.LayoutParams layoutParams, int offset, ads_mobile_sdk.OverlayPresenter presenter, WindowManager windowManager) {
        this.container = frameLayout;
        this.overlayView = overlayView;
        this.position = position;
        this.layoutParams = layoutParams;
        this.offset = offset;
        this.presenter = presenter;
        this.windowManager = windowManager;
    }

    @Override
    public final void onScrollChanged() {
        Rect rect = new Rect();
        // Nothing moves while the container has no visible part on screen, or while the overlay
        // has no window token and so is not attached to a window.
        if (this.container.getGlobalVisibleRect(rect)) {
            String str = this.position;
            ads_mobile_sdk.OverlayView view = this.overlayView;
            if (view.getWindowToken() != null) {
                if ("1".equals(str) || "2".equals(str)) {
                    WindowManager.LayoutParams params = this.layoutParams;
                    // For example, a visible bottom of 900 with offset 50 gives y = 850. The same
                    // layoutParams object is mutated on every scroll and passed again to each
                    // task.
                    params.y = rect.bottom - this.offset;
                    Checks.launchTask(this.presenter.scope, null, null, new ads_mobile_sdk.UpdateOverlayLayout(this.windowManager, view, params, null), 3);
                    return;
                }
                WindowManager.LayoutParams params = this.layoutParams;
                params.y = rect.top - this.offset;
                Checks.launchTask(this.presenter.scope, null, null, new ads_mobile_sdk.UpdateOverlayLayout(this.windowManager, view, params, null), 3);
            }
        }
    }
}
