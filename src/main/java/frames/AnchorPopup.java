/*
 * Shows a confirm popup at the anchor view's height and, while it is up, covers the window with a
 * touch-swallowing overlay plus a second overlay placed just above and to the left of the anchor.
 * Both overlays are added to the decor view only when it is a FrameLayout, and the popup's dismiss
 * listener removes them. Pressing confirm dismisses the popup, unlocks through ActivityHelper,
 * then calls the caller's listener.
 */
package frames;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rennenia.editor.v2.R;

public class AnchorPopup {

    private final View decorView;
    private final Activity activity;

    public AnchorPopup(Activity activity) {
        this.activity = activity;
        this.decorView = activity.getWindow().getDecorView();
    }

    /**
     * The caller's listener runs after confirm is pressed, or straight away when the anchor's
     * screen position is unusable.
     */
    public void show(View anchor, @NonNull PopupWindow.OnDismissListener listener) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_anchor, null, false);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        int[] xy = new int[2];
        anchor.getLocationOnScreen(xy);
        // An anchor at x or y of zero or less shows nothing, adds no overlays and reports
        // dismissal at once.
        if (xy[0] <= 0 || xy[1] <= 0) {
            listener.onDismiss();
            return;
        }
        // Only the anchor's screen y is used for the popup; the x offset is 0 under Gravity.TOP.
        popupWindow.showAtLocation(anchor, Gravity.TOP, 0, xy[1]);
        OverlayView overlayView = new OverlayView(activity);
        if (decorView instanceof FrameLayout) {
            ((FrameLayout) decorView).addView(overlayView);
        }

        View innerOverlay = LayoutInflater.from(activity).inflate(R.layout.popup_overlay, null, false);
        if (decorView instanceof FrameLayout) {
            ((FrameLayout) decorView).addView(innerOverlay);
            int dp16 = DisplayUtils.dpToPx(activity, 16);
            // Shifts the highlight 16 dp up and left: if dpToPx gives 32 px, an anchor at (200,
            // 500) places it at (168, 468).
            int realX = xy[0] - dp16;
            int realY = xy[1] - dp16;

            innerOverlay.setX(realX);
            innerOverlay.setY(realY);
        }

        // swallow touches so the content beneath the overlay stays blocked
        overlayView.setOnTouchListener((v, event) -> true);

        // Runs on every dismissal, including the dismiss() call on the confirm path, so both
        // overlays always leave the decor view.
        popupWindow.setOnDismissListener(() -> removeOverlayViews(overlayView, innerOverlay));

        ((TextView) contentView.findViewById(R.id.popup_confirm)).setOnClickListener(v -> onPopupDismissed(popupWindow, listener, v));


    }

    private void onPopupDismissed(PopupWindow popupWindow, PopupWindow.OnDismissListener listener, View v) {
        popupWindow.dismiss();
        ActivityHelper.get(activity).setLocked(false);
        listener.onDismiss();
    }

    private void removeOverlayViews(OverlayView overlayView, View innerOverlay) {
        if (decorView instanceof FrameLayout) {
            ((FrameLayout) decorView).removeView(overlayView);
            ((FrameLayout) decorView).removeView(innerOverlay);
        }
    }
}
