/*
 * One touch listener whose kind selects the target and its behavior. Kinds 0 to 3 handle: a tap
 * timer on an AlphaView, a slide show's gesture detector, an enlarged hit area for a View, and an
 * auto-hide reset. Kinds 4 to 7 and any other value pass the view and event to external static
 * handlers and return their result. target must have the type that kind expects, or the cast
 * fails.
 */
package frames;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.selvinex.filemanager.module.activity.XfImageActivity;
import com.selvinex.filemanager.module.fragment.PPTSlideShowFragment;

import java.util.ArrayList;

public final class TouchDispatcher implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public TouchDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        switch (kind) {
            case 0: {
                final AlphaView that = (AlphaView) target;
                if (ev.getAction() == MotionEvent.ACTION_UP) {
                    // quickTap is cleared when more than 300 ms have passed since the last up, or
                    // when the clock went backwards. As a result, onTapUp sees true only for an up
                    // within 300 ms of the previous one; afterwards quickTap is set back to true
                    // and the time is recorded.
                    final long duration = System.currentTimeMillis() - that.lastUpTime;
                    if (duration < 0 || duration > 300L) {
                        that.quickTap = false;
                    }

                    that.onTapUp();
                    that.quickTap = true;
                    that.lastUpTime = System.currentTimeMillis();
                }

                // Returns false so the event still reaches the view's own touch handling.
                return false;
            }
            case 1: {
                final PPTSlideShowFragment that = (PPTSlideShowFragment) target;
                GestureDetector gestureDetector = that.gestureDetector;
                if (gestureDetector == null) {
                    ObjectsUtil.throwUninitialized("gestureDetector");
                    throw null;
                }

                gestureDetector.onTouchEvent(ev);
                // Returning true consumes every event for this view after the detector has seen
                // it.
                return true;
            }
            case 2: {
                final View that = (View) target;
                float delta = 20.0f;
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    int[] location = new int[2];
                    that.getLocationOnScreen(location);

                    //Đây là vị trí của View.
                    int x = location[0];
                    int y = location[1];

                    int w = that.getWidth();
                    int h = that.getHeight();

                    //Kiểm tra xem có chạm vào trong khoảng của View hay không.
                    if (ev.getRawX() >= x - delta && ev.getRawX() <= x + w + delta &&
                      ev.getRawY() >= y - delta && ev.getRawY() <= y + h + delta) {
                        that.performClick();
                        return true;
                    }
                    
                }

                return false;
            }
            case 3: {
                final XfImageActivity that = (XfImageActivity) target;
                that.scheduleAutoHide();
                return false;
            }
            case 4: {
                return yads.hq0.a((ArrayList) target, v, ev);
            }
            case 5: {
                return com.vungle.ads.internal.ui.view.j.a((com.vungle.ads.internal.ui.view.j) target, v, ev);
            }
            case 6: {
                return com.vungle.ads.internal.n1.a((com.vungle.ads.internal.n1) target, v, ev);
            }
            case 7: {
                return ads_mobile_sdk.p00.a((ads_mobile_sdk.z03) target, v, ev);
            }
            default: {
                return yads.rf1.a((kotlin.jvm.functions.Function2) target, v, ev);
            }
        }
    }
}
