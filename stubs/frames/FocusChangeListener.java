/*
 * Stand-in for a listener of the Google Mobile Ads SDK's window focus state (ads_mobile_sdk.i6.c),
 * which no registry serves: it hears the app's window gain or lose the focus.
 */
package frames;

public interface FocusChangeListener {
    void onFocusChanged(boolean hasFocus);
}
