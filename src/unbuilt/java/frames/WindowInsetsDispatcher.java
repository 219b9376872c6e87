/*
 * Routes a view's window-insets callback to one of several static handlers, chosen by the mode
 * fixed at construction. The target is cast to the type that mode expects, so the pair must match
 * or the cast throws ClassCastException.
 */
package frames;

import android.view.View;
import android.view.WindowInsets;

import com.github.talroro.M3PlayerActivity;

public final class WindowInsetsDispatcher implements View.OnApplyWindowInsetsListener {
    public final int mode;
    public final Object target;

    public WindowInsetsDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Mode 0 only notifies the activity and returns the insets unchanged; modes 1, 2 and any
        // other value return whatever their handler produces.
        switch (this.mode) {
            case 0:
                M3PlayerActivity.onWindowInsetsApplied((M3PlayerActivity) this.target, view, windowInsets);
                return windowInsets;
            case 1:
                return WindowInsetsHandler.applyInsets((WindowInsetsHandler) this.target, view, windowInsets);
            case 2:
                return BrightnessController.applyInsets((BrightnessController) this.target, view, windowInsets);
            default:
                return com.applovin.impl.k8.b((com.applovin.impl.sdk.l) this.target, view, windowInsets);
        }
    }
}
