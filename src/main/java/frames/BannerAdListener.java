/*
 * Callback that shows or hides the banner container for one ad unit. It acts only while that unit
 * is still the host's current ad, so callbacks from a replaced ad leave the container alone.
 * Showing the banner also records the show time in ad preferences.
 */
package frames;

import android.app.Activity;
import android.view.ViewGroup;

import com.adlib.ads.source.SourceType;
import com.github.valmedex.AdUnits;

public final class BannerAdListener extends BannerAdCallback {
    public final BannerAdHost bannerHost;
    public final AdUnitRef adUnitRef;
    public final Activity activity;
    public final ViewGroup container;

    public BannerAdListener(BannerAdHost host, AdUnitRef adUnitRef, Activity activity, ViewGroup container) {
        this.bannerHost = host;
        this.adUnitRef = adUnitRef;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final void showBanner() {
        if (this.bannerHost.currentAd != this.adUnitRef) {
            return;
        }
        // The banner becomes visible (0) only if the activity is neither finishing nor destroyed,
        // passes the usability check, and the app is not ad-free. Otherwise it is set to gone (8).
        boolean showAllowed = (this.activity.isFinishing() || this.activity.isDestroyed() || !AnalyticsLogger2.isActivityUsable(this.activity) || StringUtil.isAdFree()) ? false : true;
        if (showAllowed) {
            this.container.setVisibility(0);
            AdPreferences.getInstance().putLong("key_ad_last_show_time" + AdUnits.UNIT_BANNER_EDITOR.getTag(), System.currentTimeMillis());
            return;
        }
        this.container.setVisibility(8);
    }

    @Override
    public final void hideBanner() {
        if (this.bannerHost.currentAd == this.adUnitRef) {
            this.container.setVisibility(8);
        }
    }

    @Override
    public final void onAdError(SourceType sourceType, String errorMessage) {
        if (this.bannerHost.currentAd == this.adUnitRef) {
            this.container.setVisibility(8);
        }
    }
}
