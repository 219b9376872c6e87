/*
 * A single global-layout listener that dispatches on type: 0 calls CustomizableMediaView.b, 1
 * calls d.a, and any other value calls q0.a, each with target. The target must be the class
 * matching its type, or the cast throws ClassCastException on every layout pass.
 */
package frames;

import android.view.ViewTreeObserver;

import com.quarilin.ads.nativeads.CustomizableMediaView;

public final class LayoutAdjustListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int type;
    public final Object target;

    public LayoutAdjustListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (type) {
            case 0: {
                CustomizableMediaView.b((CustomizableMediaView) target);
                break;
            }
            case 1: {
                com.vungle.ads.internal.ui.view.d.a((com.vungle.ads.internal.ui.view.d) target);
                break;
            }
            default: {
                yads.q0.a((yads.q0) target);
            }
        }
    }
}
