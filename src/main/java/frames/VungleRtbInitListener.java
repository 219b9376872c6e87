/*
 * Keeps the parameters of one native ad request until the ad SDK finishes initializing, then
 * builds, configures and loads the ad on VungleRtbNativeAd. On success it fills the ad's w and x
 * fields and loads with y. On failure it forwards the error to the ad's u. Everything it needs is
 * captured in final fields at construction.
 */
package frames;

import android.content.Context;
import android.text.TextUtils;

import com.google.ads.mediation.vungle.VungleInitializer;
import com.google.ads.mediation.vungle.rtb.VungleRtbNativeAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.VideoOptions;
import com.vungle.ads.internal.ui.view.MediaView;

public final class VungleRtbInitListener implements VungleInitializer.VungleInitializationListener {
    public final VungleRtbNativeAd ad;
    public final int adOptionsPosition;
    public final Context context;
    public final String placementId;
    public final VideoOptions videoOptions;
    public final String watermark;

    public VungleRtbInitListener(VungleRtbNativeAd vungleRtbNativeAd, Context context, String str, int i, VideoOptions videoOptions, String str2) {
        this.ad = vungleRtbNativeAd;
        this.context = context;
        this.placementId = str;
        this.adOptionsPosition = i;
        this.videoOptions = videoOptions;
        this.watermark = str2;
    }

    @Override
    public final void onInitializeError(AdError adError) {
        // Null check: a null error throws NullPointerException here instead of reaching
        // u.onFailure.
        adError.getClass();
        this.ad.u.onFailure(adError);
    }

    @Override
    public final void onInitializeSuccess() {
        VungleRtbNativeAd vungleRtbNativeAd = this.ad;
        // The object from z.createNativeAd must be stored first, because every following step
        // configures it through w.
        vungleRtbNativeAd.w = vungleRtbNativeAd.z.createNativeAd(this.context, this.placementId);
        vungleRtbNativeAd.w.setAdOptionsPosition(this.adOptionsPosition);
        // The ad itself is set as the listener, so events come back to VungleRtbNativeAd.
        vungleRtbNativeAd.w.setAdListener(vungleRtbNativeAd);
        vungleRtbNativeAd.w.setAdapterAdFormat("VungleRtbNativeAd");
        VideoOptions videoOptions = this.videoOptions;
        // Muting is copied only when video options were given; otherwise that setting is left
        // untouched.
        if (videoOptions != null) {
            vungleRtbNativeAd.w.getVideoOptions().setStartMuted(videoOptions.getStartMuted());
        }
        vungleRtbNativeAd.x = new MediaView(this.context);
        String str = this.watermark;
        // isEmpty is true for null and for zero length, so only a watermark with text is applied.
        if (!TextUtils.isEmpty(str)) {
            vungleRtbNativeAd.w.getAdConfig().setWatermark(str);
        }
        // load is called last, after all the settings above, and uses the ad's y field.
        vungleRtbNativeAd.w.load(vungleRtbNativeAd.y);
    }
}
