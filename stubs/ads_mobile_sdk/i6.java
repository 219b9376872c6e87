/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * the window focus state that WindowFocusObserver updates (d is the shared one). a: whether it is
 * started, b: the last focus told, c: who hears a change. No ad is shown, so nothing starts it.
 */
package ads_mobile_sdk;

import frames.FocusChangeListener;

public class i6 {
    public static final i6 d = new i6();

    public boolean a;
    public boolean b;
    public FocusChangeListener c;

    /** Whether the app has the focus now: whether its window had it last. */
    public boolean a() {
        return b;
    }

    /** Takes the new focus. */
    public void a(boolean hasFocus) {
        b = hasFocus;
    }
}
