/*
 * On a window focus change, recomputes a value from the shared i6.d object and, only when it
 * differs from the stored value, stores it and, if field a is set, passes it to a(boolean) and to
 * the optional listener in c.
 */
package frames;

import android.view.ViewTreeObserver;

public final class WindowFocusObserver implements ViewTreeObserver.OnWindowFocusChangeListener {
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        ads_mobile_sdk.p72.a().getClass();
        ads_mobile_sdk.i6 focusState = ads_mobile_sdk.i6.d;
        boolean a = focusState.a();
        if (focusState.b != a) {
            focusState.b = a;
            // The stored value is updated even when field a is false, so a later call with the
            // same value will not notify.
            if (focusState.a) {
                focusState.a(a);
                FocusChangeListener listener = focusState.c;
                if (listener != null) {
                    listener.onFocusChanged(a);
                }
            }
        }
    }
}
