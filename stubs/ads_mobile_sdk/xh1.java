/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * the interstitial ad that InterstitialAdController holds; no ad loads, so none is shown.
 */
package ads_mobile_sdk;

import android.app.Activity;

public final class xh1 {
    /** The SDK's loader companion. */
    public static final Object d = new Object();
    /** The delegated properties of the ad; e[0] is its full-screen content callback. */
    public static final Object[] e = {"fullScreenContentCallback"};

    public final Object a;
    public final Value c = new Value();
    public final Shower b = new Shower();

    public xh1(Object loadedAd) {
        this.a = loadedAd;
    }

    /** A property of the ad that holds the value last set. */
    public static final class Value {
        public Object value;

        public void setValue(Object owner, Object property, Object value) {
            this.value = value;
        }
    }

    /** Shows the ad over an activity; there is no ad to show here. */
    public static final class Shower {
        public void a(Activity activity) {
        }
    }
}
