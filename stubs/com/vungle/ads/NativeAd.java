/*
 * Stand-in for the Vungle SDK's native ad (an ad SDK, which no registry serves): it keeps what it
 * is set up with; no ad is loaded here, so load tells its listener nothing.
 */
package com.vungle.ads;

import android.content.Context;

public class NativeAd {
    /** The video settings of the ad. */
    public static class VideoSettings {
        public boolean startMuted;

        public void setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
        }
    }

    public final Context context;
    public final String placementId;
    public final AdConfig adConfig = new AdConfig();
    public final VideoSettings videoSettings = new VideoSettings();
    public int adOptionsPosition;
    public NativeAdListener adListener;
    public String adapterAdFormat;

    public NativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdOptionsPosition(int position) {
        this.adOptionsPosition = position;
    }

    public void setAdListener(NativeAdListener listener) {
        this.adListener = listener;
    }

    public void setAdapterAdFormat(String format) {
        this.adapterAdFormat = format;
    }

    public VideoSettings getVideoOptions() {
        return videoSettings;
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    public void load(String adMarkup) {
    }
}
