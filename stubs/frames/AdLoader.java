/*
 * Stand-in for the banner loader over the ad network SDKs, which no registry serves: it loads no
 * ad, so the banner containers of the image and PDF viewers stay gone.
 */
package frames;

import android.app.Activity;
import android.view.ViewGroup;

public final class AdLoader {
    /** The loader an ad container starts with when it is given no ad units. */
    public static final AdLoader DEFAULT = new AdLoader(0);

    public final ViewGroup container;
    public AdViewBase listener;

    public AdLoader(Activity activity, ViewGroup container, Object adPids, Object extra) {
        this.container = container;
    }

    /** A native ad loader of the given kind. */
    public AdLoader(int kind) {
        this.container = null;
    }

    /** Loads an ad from the sources in the given order for the callback; none is loaded here. */
    public void load(String priority, Object adPids, Object callback) {
    }

    /** Loads a banner from the sources in the given order; none fills, and the listener hears so. */
    public void load(String priority) {
        if (listener != null) {
            listener.onAdFailed(null, "no fill");
        }
    }

    public void destroy() {
        listener = null;
    }
}
