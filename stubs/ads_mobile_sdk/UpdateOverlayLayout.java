/*
 * Stand-in for the Google Mobile Ads SDK's overlay layout step (an ad SDK, which no registry
 * serves): run as a coroutine block, it applies the new layout parameters to the overlay view in
 * the window manager.
 */
package ads_mobile_sdk;

import android.view.WindowManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class UpdateOverlayLayout implements Function2<Object, Continuation<? super Unit>, Object> {
    public final WindowManager windowManager;
    public final OverlayView view;
    public final WindowManager.LayoutParams params;

    public UpdateOverlayLayout(WindowManager windowManager, OverlayView view, WindowManager.LayoutParams params, Continuation<?> continuation) {
        this.windowManager = windowManager;
        this.view = view;
        this.params = params;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        if (view.getWindowToken() != null) {
            windowManager.updateViewLayout(view, params);
        }
        return Unit.INSTANCE;
    }
}
